package back

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** BackHandler called the compiled way: while [enabled], back runs [onBack]. */
object BackHandlers {
    @JvmStatic
    fun handle(enabled: Boolean, onBack: () -> Unit, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { BackHandler(enabled, onBack) }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
