package amen.blessed.app.prayer.internal.blessing.main.logic

import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File

/**
 * Copies an image file into the device's photos (MediaStore Pictures). True when the copy was
 * written.
 */
fun save(context: Context, imageFile: File): Boolean {
    val values = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, "${imageFile.nameWithoutExtension}_${System.currentTimeMillis()}.jpg")
        put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
    }
    val resolver = context.contentResolver
    val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
    return try {
        resolver.openOutputStream(uri)?.use { out -> imageFile.inputStream().use { it.copyTo(out) } } != null
    } catch (e: Throwable) {
        resolver.delete(uri, null, null)
        false
    }
}
