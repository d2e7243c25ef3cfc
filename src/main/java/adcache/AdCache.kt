package adcache

import java.util.concurrent.ConcurrentHashMap

/** The loaded ads, by ad unit id. */
class AdCache {
    @JvmField
    val ads = ConcurrentHashMap<Any?, Any?>()
}
