package imagerequest

/** Whether a request may use the memory cache. */
enum class CacheMode(val enabled: Boolean) {
    ENABLED(true),
    READ_ONLY(true),
    WRITE_ONLY(false),
    DISABLED(false),
}
