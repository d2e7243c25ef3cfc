package text

/**
 * StringBuilder steps of the models' toString, appending in the order the parameter names tell;
 * the steps app.text.StringAppendHelper also has forward to it.
 */
object StringAppendHelper {
    // prefix, first, label, second, suffix
    @JvmStatic
    fun formatTwoInts(first: Int, second: Int, prefix: String, label: String, suffix: String): String =
        app.text.StringAppendHelper.concatTwoIntsLabeled(first, second, prefix, label, suffix)

    // prefix, value, label
    @JvmStatic
    fun buildWithLong(value: Long, prefix: String, label: String): StringBuilder =
        StringBuilder(prefix).append(value).append(label)

    // prefix, the long, label, the int
    @JvmStatic
    fun buildWithLongAndInt(second: Int, first: Long, prefix: String, label: String): StringBuilder =
        app.text.StringAppendHelper.buildIntLongPair(second, first, prefix, label)

    // value, suffix; the whole text
    @JvmStatic
    fun finishWithBoolean(builder: StringBuilder, value: Boolean, suffix: String): String =
        builder.append(value).append(suffix).toString()
}
