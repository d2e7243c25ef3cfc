package app.text

/** The end of a compiled string template. */
object StringConcat {
    /** [builder]'s text followed by [value] and [suffix]. */
    @JvmStatic
    fun appendAll(value: String, suffix: String, builder: StringBuilder): String = builder.append(value).append(suffix).toString()
}
