package app.text

/**
 * StringBuilder steps of the models' toString: each appends its pieces in the order the
 * parameter names tell, values where the name says.
 */
object StringAppendHelper {
    // prefix, value, suffix
    @JvmStatic
    fun startLongBuilder(value: Long, prefix: String, suffix: String): StringBuilder =
        StringBuilder(prefix).append(value).append(suffix)

    // value, suffix; the whole text
    @JvmStatic
    fun closeWithLong(value: Long, suffix: String, builder: StringBuilder): String =
        builder.append(value).append(suffix).toString()

    // label, value, next label
    @JvmStatic
    fun appendLongTo(value: Long, label: String, nextLabel: String, builder: StringBuilder) {
        builder.append(label).append(value).append(nextLabel)
    }

    // label, value, suffix; the whole text
    @JvmStatic
    fun finishWithLong(value: Long, label: String, suffix: String, builder: StringBuilder): String =
        builder.append(label).append(value).append(suffix).toString()

    // prefix, the long, label, the int
    @JvmStatic
    fun buildIntLongPair(second: Int, first: Long, prefix: String, label: String): StringBuilder =
        StringBuilder(prefix).append(first).append(label).append(second)

    // prefix, first, label, second, suffix
    @JvmStatic
    fun concatTwoIntsLabeled(first: Any, second: Any, prefix: String, label: String, suffix: String): String =
        prefix + first + label + second + suffix

    // first value, label, second value, next label
    @JvmStatic
    fun appendFields(builder: StringBuilder, first: Int, label: String, second: Int, nextLabel: String) {
        builder.append(first).append(label).append(second).append(nextLabel)
    }
}
