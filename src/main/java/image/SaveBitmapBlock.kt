package image

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import imagefiles.uriFor
import kotlinx.coroutines.CoroutineScope
import java.io.File

/**
 * Saves [bitmap] as a PNG in the app's cache for sharing and gives its content URI, or null when
 * it cannot be written.
 */
class SaveBitmapBlock(private val context: Context, private val bitmap: Bitmap) : suspend (CoroutineScope) -> Uri? {
    override suspend fun invoke(scope: CoroutineScope): Uri? = try {
        val dir = File(context.cacheDir, "share").apply { mkdirs() }
        val file = File(dir, "blessing_${System.currentTimeMillis()}.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        uriFor(context, file)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
