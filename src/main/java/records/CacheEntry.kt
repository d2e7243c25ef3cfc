package records

/** A cached entity with its keys; the first key is the one it is stored under. */
class CacheEntry(@JvmField val keys: List<Long>, @JvmField val value: Any?)
