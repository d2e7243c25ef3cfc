package u5d9u2bb

/**
 * Stand-in for Compose foundation's text Selection (R8-renamed, internal to the library): start ʻ,
 * end ʼ and handlesCrossed ʽ, the members its selection callbacks read. The library creates the
 * real one; nothing in the app does.
 */
interface u5d9_2 {
    val ʻ: Any?
    val ʼ: Any?
    val ʽ: Boolean
}
