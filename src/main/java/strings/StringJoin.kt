/*
 * Concatenates three non-null strings in argument order into one string.
 */
package strings

/** Joins three strings. */
object StringJoin {
    @JvmStatic
    fun concat(first: String, second: String, third: String): String = first + second + third
}
