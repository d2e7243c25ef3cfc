package u2c9

import androidx.compose.runtime.State

/** A snapshot read, the block of ShareVerseCoroutine case 1's snapshot flow: kind 18 reads the captured Compose state's value. */
class u1d4e_2(private val captured: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        18 -> (captured as State<*>).value
        else -> throw IllegalStateException("u1d4e_2 kind $kind")
    }
}
