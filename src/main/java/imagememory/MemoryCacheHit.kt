package imagememory

import imagecore.CachedImage

/** An image found in the memory cache, with the extras it was stored with. */
class MemoryCacheHit(@JvmField val value: CachedImage, @JvmField val extras: Map<String, Any?>)
