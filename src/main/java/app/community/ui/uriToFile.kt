package app.community.ui

import android.net.Uri
import com.facebook.appevents.u2c8_2
import java.io.File

/** A copy of the picture at [uri] in the app's cache, to upload. */
fun uriToFile(uri: Uri): File {
    val app = u2c8_2.application
    val file = File(app.cacheDir, "upload_" + System.currentTimeMillis() + ".jpg")
    val input = app.contentResolver.openInputStream(uri) ?: error("cannot read $uri")
    input.use { source -> file.outputStream().use { source.copyTo(it) } }
    return file
}
