package app.history

import syvetia.CommentType

/** Reads the browsing history's commentType column. */
object CommentTypeConverter {
    @JvmStatic
    fun fromInt(value: Int): CommentType = CommentType(value)
}
