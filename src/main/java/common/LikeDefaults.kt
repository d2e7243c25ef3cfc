package common

/** Starting values of the room's floating likes. */
object LikeDefaults {
    /** The like count before the room's first like message: every like of that message is animated. */
    const val INITIAL_COUNT = 0L
}
