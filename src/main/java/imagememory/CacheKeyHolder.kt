package imagememory

typealias CacheKeyHolder = coil3.memory.MemoryCache.Key
