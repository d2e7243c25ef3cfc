package strings

/** The end of a compiled string template: appends [value] and [suffix] and builds the string. */
object StringBuilders {
    @JvmStatic
    fun finish(builder: StringBuilder, value: Int, suffix: Char): String =
        builder.append(value).append(suffix).toString()
}
