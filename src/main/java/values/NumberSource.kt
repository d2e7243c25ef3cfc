package values

import kotlin.random.Random

/** Random whole numbers from [random]; [shared] draws from Kotlin's default source. */
class NumberSource(private val random: Random) {
    /** A number from [from] (inclusive) until [until] (exclusive). */
    fun make(from: Int, until: Int): Int = random.nextInt(from, until)

    companion object {
        val shared = NumberSource(Random.Default)
    }
}
