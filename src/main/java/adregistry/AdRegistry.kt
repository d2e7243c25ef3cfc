package adregistry

import java.util.concurrent.ConcurrentHashMap

/** The ads loaded and not yet shown, by placement id. */
class AdRegistry {
    @JvmField
    val loadedAds = ConcurrentHashMap<Any?, Any?>()
}
