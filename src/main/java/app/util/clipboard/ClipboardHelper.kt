package app.util.clipboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.facebook.appevents.u2c8_2

/** The system clipboard. */
object ClipboardHelper {
    /** Puts [text] on the clipboard as plain text. */
    @JvmStatic
    fun copy(text: String) {
        val clipboard = u2c8_2.application.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
    }
}
