package imagekey

/** Makes the memory cache key of a model: 0 resource uris, 1 file uris, others the uri's text. */
class CacheKeyer(@JvmField val kind: Int)
