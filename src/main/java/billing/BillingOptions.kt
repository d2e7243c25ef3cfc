package billing

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.launcher.invokeComposable
import app.ui.Theme

/** A purchase option, called the compiled way (state, composer, changed). */
object BillingOptions {
    /** The option's title and price, framed in the primary colour while selected; a tap picks it. */
    @JvmStatic
    fun BillingOption(state: BillingOptionState, composer: Composer, changed: Int) =
        invokeComposable({
            Row(
                Modifier.fillMaxWidth().padding(8.dp)
                    .border(2.dp, if (state.selected) Theme.colors.primary else Theme.colors.disabled)
                    .clickable { state.onClick() }.padding(16.dp)
            ) {
                Text(state.title, Modifier.weight(1f), color = Theme.colors.textPrimary)
                Text(state.price, color = Theme.colors.textPrimary)
            }
        }, composer, changed)
}
