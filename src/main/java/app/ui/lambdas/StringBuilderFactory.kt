package app.ui.lambdas

/** String templates as the compiled code builds them. */
object StringBuilderFactory {
    /** [prefix] + [value] + [suffix]. */
    @JvmStatic
    fun build(prefix: String, value: Int, suffix: Char): String = prefix + value + suffix
}
