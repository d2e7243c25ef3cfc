package imagerequest

import coil3.size.Size

/** The extras of image requests that the memory cache reads. */
object RequestKeys {
    @JvmField
    val addLastModified = ExtraKey(true)

    @JvmField
    val maxBitmapSize = ExtraKey(Size(4096, 4096))

    @JvmField
    val transformations = ExtraKey(emptyList<Any>())
}
