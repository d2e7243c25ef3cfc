package styles

/** The reader toolbar's colours (packed ARGB). */
class ReaderStyle(val background: Long, val content: Long)
