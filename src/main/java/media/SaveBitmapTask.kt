package media

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import imagefiles.uriFor
import java.io.File
import kotlinx.coroutines.CoroutineScope

/** [bitmap] written as a JPEG into the cache; the content uri other apps can read, null on failure. */
class SaveBitmapTask(private val context: Context, private val bitmap: Bitmap) : suspend (CoroutineScope) -> Uri? {
    override suspend fun invoke(scope: CoroutineScope): Uri? = runCatching {
        val file = File(context.cacheDir, "share_verse.jpg")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        uriFor(context, file)
    }.getOrNull()
}
