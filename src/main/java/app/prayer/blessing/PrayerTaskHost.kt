package app.prayer.blessing

/**
 * Holds two collaborators of a task: for the bible record repository, [first] is the record DAO
 * (bookmarks, highlights, notes, chapters read) and [second] the offline record DAO. [reporter]
 * is the crash report sender a settings task flushes.
 */
open class PrayerTaskHost(@JvmField var first: Any?, @JvmField var second: Any?) {
    @JvmField
    var reporter: Any? = null

    /** Run once when the task is done (SwitchedSupplier's case 5), if set. */
    @JvmField
    var onDone: (() -> Any?)? = null

    constructor(first: Any?) : this(first, null)

    /** A host of the given [kind] that holds nothing yet. */
    constructor(kind: Int) : this(null, null)
}
