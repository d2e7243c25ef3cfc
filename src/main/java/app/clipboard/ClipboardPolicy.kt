package app.clipboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.facebook.appevents.u2c8_2

/** Copying text to the clipboard. */
object ClipboardPolicy {
    /** Puts [text] on the clipboard; false when the clipboard cannot be reached. */
    fun canCopy(text: String): Boolean {
        val clipboard = u2c8_2.application.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return false
        return runCatching { clipboard.setPrimaryClip(ClipData.newPlainText("verse", text)) }.isSuccess
    }
}
