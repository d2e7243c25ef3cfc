package bible

/** A text line's action, as the compiled text-with-actions calls it. */
typealias BibleAction = () -> Unit
