package app.model

/**
 * Kind of a Bible record sent to the server; code goes out as the record's type.
 */
enum class MarkType(val code: Int) {
    Highlight(1),
    Bookmark(2),
    Note(3)
}
