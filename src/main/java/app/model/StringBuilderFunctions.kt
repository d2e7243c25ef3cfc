package app.model

// Top-level forms of StringBuilderKt's helpers, as the Kotlin models import them.

/** (x + d's hash) * mult, as StringBuilderKt.scaledHash. */
fun scaledHash(x: Int, mult: Int, d: Double): Int = StringBuilderKt.scaledHash(x, mult, d)

/** The five strings joined, as StringBuilderKt.concatFive. */
fun concatFive(a: String?, b: String?, c: String?, d: String?, e: String?): String =
    StringBuilderKt.concatFive(a, b, c, d, e)
