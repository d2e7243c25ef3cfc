package q9

import java.nio.charset.Charset

/** R8-renamed kotlin.text.Charsets: ʻ = UTF_8. */
object u2bb_2 {
    @JvmField val ʻ: Charset = Charsets.UTF_8
}
