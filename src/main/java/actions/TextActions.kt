package actions

import amen.blessed.app.R
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.facebook.appevents.u2c8_2

/** Text actions the web page asks for. */
object TextActions {
    /** Copies [text] to the clipboard and says so in a toast. */
    @JvmStatic
    fun handle(text: String) {
        val context = u2c8_2.application
        Handler(Looper.getMainLooper()).post {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return@post
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
            Toast.makeText(context, R.string.copied, Toast.LENGTH_SHORT).show()
        }
    }
}
