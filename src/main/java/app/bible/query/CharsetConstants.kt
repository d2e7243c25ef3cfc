package app.bible.query

import java.nio.charset.Charset

/** Kotlin's Charsets.UTF_8 as the compiled code names it. */
object CharsetConstants {
    @JvmField
    val UTF8: Charset = Charsets.UTF_8
}
