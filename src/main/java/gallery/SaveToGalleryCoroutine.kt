package gallery

import amen.blessed.app.prayer.internal.blessing.main.logic.save
import android.content.Context
import android.graphics.Bitmap
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * [bitmap] saved into the device's photos as a JPEG (true when written), in the compiled (scope,
 * continuation) form the share sheet's save task hands to withContext.
 */
class SaveToGalleryCoroutine(
    private val bitmap: Bitmap,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { saveToGallery() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    private suspend fun saveToGallery(): Boolean {
        val file = File(context.cacheDir, "share_verse.jpg")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return save(context, file)
    }
}
