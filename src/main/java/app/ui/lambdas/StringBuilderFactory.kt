package app.ui.lambdas

/** String templates as the compiled code builds them. */
object StringBuilderFactory {
    /** [prefix] + [value] + [suffix]. */
    @JvmStatic
    fun build(prefix: String, value: Int, suffix: Char): String = prefix + value + suffix

    /** A builder holding [prefix], [first], [label], [second] and [nextLabel], in that order. */
    @JvmStatic
    fun newBuilder(prefix: String, first: String?, label: String, second: String?, nextLabel: String): StringBuilder =
        StringBuilder(prefix).append(first).append(label).append(second).append(nextLabel)

    /** A builder holding [prefix], [value], [typeLabel], [type] and [nextLabel], in that order. */
    @JvmStatic
    fun build(type: Int, prefix: String, value: String?, typeLabel: String, nextLabel: String): StringBuilder =
        StringBuilder(prefix).append(value).append(typeLabel).append(type).append(nextLabel)

    /** A builder holding the five parts in order. */
    @JvmStatic
    fun build(prefix: String, first: String, label: String, second: String, nextLabel: String): StringBuilder =
        StringBuilder(prefix).append(first).append(label).append(second).append(nextLabel)

    /** [prefix] + [value]: a one-digit value padded with "0", as clocks show it. */
    @JvmStatic
    fun pad(value: Long, prefix: String): String = prefix + value
}
