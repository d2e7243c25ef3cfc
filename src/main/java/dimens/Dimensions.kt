package dimens

/** Sizes in dp shared by the compiled lists. */
object Dimensions {
    /** The height of a list's loading footer row. */
    @JvmField
    val itemHeight: Float = 56f
}
