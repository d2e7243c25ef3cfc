package app.comments

/** A comment, by what it is about. */
class Comment {
    /** What a comment belongs to: a verse or a topic (the two comment sources). */
    enum class TargetType { Verse, Topic }
}
