package payment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.launcher.invokeComposable
import app.ui.Theme
import payitems.PaymentItemState

/** A payment method's row, called the compiled way (state, composer, changed). */
object PaymentComposables {
    /** The method's name beside its radio mark; a tap picks it. */
    @JvmStatic
    fun PaymentItem(state: PaymentItemState, composer: Composer, changed: Int) =
        invokeComposable({
            Row(Modifier.fillMaxWidth().clickable { state.onClick() }.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(state.name, Modifier.weight(1f), color = Theme.colors.textPrimary)
                RadioButton(state.selected, { state.onClick() })
            }
        }, composer, changed)
}
