package textformat

/**
 * StringBuilder steps of the room messages' toString, appending in the order the parameter names
 * tell.
 */
object StringAppendHelper {
    // first, label, second, nextLabel
    @JvmStatic
    fun appendFour(builder: StringBuilder, first: String?, label: String, second: String?, nextLabel: String): StringBuilder =
        builder.append(first).append(label).append(second).append(nextLabel)

    // label, value, nextLabel
    @JvmStatic
    fun appendLongTwo(value: Long, label: String, nextLabel: String, builder: StringBuilder): StringBuilder =
        builder.append(label).append(value).append(nextLabel)

    // value, suffix; the whole text
    @JvmStatic
    fun finishBoolean(builder: StringBuilder, value: Boolean, suffix: String): String =
        builder.append(value).append(suffix).toString()

    // label, value, suffix; the whole text
    @JvmStatic
    fun finishLong(value: Long, label: String, suffix: String, builder: StringBuilder): String =
        builder.append(label).append(value).append(suffix).toString()

    // value, suffix; the whole text
    @JvmStatic
    fun finishWithSuffix(value: String?, suffix: String, builder: StringBuilder): String =
        builder.append(value).append(suffix).toString()

    // prefix, text, label, the int, suffix
    @JvmStatic
    fun formatWithInt(value: Int, prefix: String, text: String?, label: String, suffix: String): String =
        prefix + text + label + value + suffix
}
