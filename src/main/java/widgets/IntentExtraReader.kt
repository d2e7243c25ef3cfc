package widgets

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The blessing effects' spacer, called the compiled way (explicit composer). */
object IntentExtraReader {
    /** An empty square of [size] dp in [modifier]. */
    @JvmStatic
    fun render(modifier: Modifier, size: Float, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Spacer(modifier.size(size.dp)) }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
