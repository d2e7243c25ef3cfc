package imagememory

import imagecore.CachedImage

/** An entry of the memory cache's strong part. */
class StrongEntry(@JvmField val image: CachedImage, @JvmField val extras: Map<String, Any?>, @JvmField val size: Int)
