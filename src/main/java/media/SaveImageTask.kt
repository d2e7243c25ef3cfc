/*
 * Inserts a MediaStore Images row describing a new picture, then streams the bytes into it through
 * the content resolver. Runs as a suspending task on its caller's coroutine.
 */
package media

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import kotlinx.coroutines.CoroutineScope

/** Writes an image's [bytes] into the device's photos (MediaStore Pictures); the new item's uri. */
class SaveImageTask(
    private val context: Context,
    private val mimeType: String,
    private val extension: String,
    private val bytes: ByteArray,
) : suspend (CoroutineScope) -> Uri? {
    override suspend fun invoke(scope: CoroutineScope): Uri? {
        val values = ContentValues().apply {
            // The display name comes from the current time in milliseconds plus the given
            // extension. For example, extension "png" at 123 gives "IMG_123.png".
            put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_${System.currentTimeMillis()}.$extension")
            put(MediaStore.Images.Media.MIME_TYPE, mimeType)
            // RELATIVE_PATH exists only from Android Q (API 29). On older versions no relative
            // path is set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
        }
        val resolver = context.contentResolver
        // If the insert fails, null is returned and nothing is written.
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
        // use closes the stream after the write, even if the write throws.
        resolver.openOutputStream(uri)?.use { it.write(bytes) }
        return uri
    }
}
