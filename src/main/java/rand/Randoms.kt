package rand

import kotlin.random.Random

/** kotlin.random.Random.Default under the name the compiled code reads. */
object Randoms {
    @JvmField val DEFAULT: Source = Source()

    class Source {
        /** a random Int in [from, until) */
        fun nextBetween(from: Int, until: Int): Int = Random.nextInt(from, until)
    }
}
