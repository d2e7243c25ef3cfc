package u5d9u2cb

import androidx.compose.runtime.Composer

/** R8-renamed Composer companion: ʻ is Composer.Empty, the value of a slot that holds nothing yet. */
object u2d1 {
    @JvmField
    val ʻ: Any = Composer.Empty
}
