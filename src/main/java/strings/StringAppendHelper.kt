package strings

/** String building steps of the error messages, appending in argument order. */
object StringAppendHelper {
    // prefix, value, label, suffix
    @JvmStatic
    fun format(prefix: String, value: Long, label: String, suffix: String?): String =
        StringBuilder(prefix).append(value).append(label).append(suffix).toString()

    // first, separator, second
    @JvmStatic
    fun join(separator: String, first: String?, second: String): String =
        StringBuilder().append(first).append(separator).append(second).toString()
}
