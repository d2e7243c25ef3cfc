package u5d9u2c9

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.launcher.invokeComposable
import u5d9u2c8.u2c6_2

/** יˉ.ˊ (U+05D9 U+02C9, U+02CA): this program's composables that R8 merged into one class. */
object u2ca_2 {
    /** The count beside a state (app.compose.screens.DispatchAction, its default case). */
    @JvmStatic
    fun ʻ(state: u2c6_2, value: Long, composer: Composer, changed: Int) = invokeComposable({
        Text(value.toString())
    }, composer, changed)
}
