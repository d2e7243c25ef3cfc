package imagecore

import android.graphics.Bitmap

/** A bitmap image in the memory cache. */
class BitmapValue(@JvmField val bitmap: Bitmap, private val shareable: Boolean) : CachedImage {
    override val width: Int get() = bitmap.width
    override val height: Int get() = bitmap.height

    override fun isFresh(): Boolean = shareable
}
