package imagecore

/** An image held by the memory cache. */
interface CachedImage {
    val width: Int
    val height: Int

    /** Whether the image may be handed out again (it is not shared with another holder). */
    fun isFresh(): Boolean
}
