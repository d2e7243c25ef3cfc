package text

/**
 * StringBuilder steps of the models' toString, appending in the order the parameter names tell.
 */
object StringAppendHelper {
    // prefix, first, label, second, suffix
    @JvmStatic
    fun formatTwoInts(first: Int, second: Int, prefix: String, label: String, suffix: String): String =
        prefix + first + label + second + suffix

    // prefix, value, label
    @JvmStatic
    fun buildWithLong(value: Long, prefix: String, label: String): StringBuilder =
        StringBuilder(prefix).append(value).append(label)

    // prefix, the long, label, the int
    @JvmStatic
    fun buildWithLongAndInt(second: Int, first: Long, prefix: String, label: String): StringBuilder =
        StringBuilder(prefix).append(first).append(label).append(second)

    // value, suffix; the whole text
    @JvmStatic
    fun finishWithBoolean(builder: StringBuilder, value: Boolean, suffix: String): String =
        builder.append(value).append(suffix).toString()
}
