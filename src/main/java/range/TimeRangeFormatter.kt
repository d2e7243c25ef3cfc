package range

import android.content.Context
import android.content.Intent
import android.os.Build
import com.facebook.appevents.u2c8_2
import imagefiles.uriFor
import java.io.File
import java.util.Locale

/** The feedback mail that a web page sends through the JS bridge. */
object TimeRangeFormatter {

    /** Writes the app's and the device's details into a file in the cache and returns its path. */
    @JvmStatic
    fun collectInfo(): String {
        val context = u2c8_2.application
        val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        val file = File(context.cacheDir, "feedback_info.txt")
        file.writeText(
            "App version: $versionName\n" +
                "Device: ${Build.MANUFACTURER} ${Build.MODEL}\n" +
                "Android: ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})\n" +
                "Language: ${Locale.getDefault().toLanguageTag()}\n"
        )
        return file.absolutePath
    }

    /** Opens a mail app with a mail to [email] titled [title], the file at [path] attached when there is one. */
    @JvmStatic
    fun send(context: Context, email: String, title: String, path: String) {
        val mail = Intent(Intent.ACTION_SEND)
            .setType("message/rfc822")
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            .putExtra(Intent.EXTRA_SUBJECT, title)
        if (path.isNotEmpty()) {
            mail.putExtra(Intent.EXTRA_STREAM, uriFor(context, File(path)))
            mail.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // No mail app installed: nothing is sent.
        runCatching {
            context.startActivity(Intent.createChooser(mail, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
