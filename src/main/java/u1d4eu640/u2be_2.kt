package u1d4eu640

/**
 * R8-merged holder of the StringBuilder steps that generated toString methods share.
 */
object u2be_2 {
    /** A new builder holding [prefix], the number and [suffix]. */
    @JvmStatic
    fun ˑ(value: Long, prefix: String, suffix: String): StringBuilder =
        StringBuilder(prefix).append(value).append(suffix)

    /** Appends [before], the number and [after] to [sb]. */
    @JvmStatic
    fun ᵔ(value: Long, before: String, after: String, sb: StringBuilder) {
        sb.append(before).append(value).append(after)
    }

    /** Appends the number and [suffix] to [sb] and returns its text. */
    @JvmStatic
    fun ˈ(value: Long, suffix: String, sb: StringBuilder): String =
        sb.append(value).append(suffix).toString()
}
