package random

import kotlin.random.Random

/** kotlin.random's default generator under the name the compiled callers read. */
object RandomSource {
    @JvmField
    val DEFAULT: Random = Random.Default
}
