package achievement

/** The kind of a bible record, as the offline record table stores it (chapters read are 4). */
enum class RecordType(val value: Int) {
    Note(1),
    Bookmark(2),
    Highlight(3),
}
