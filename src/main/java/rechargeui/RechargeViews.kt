package rechargeui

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
import recharge.RechargeState

/** A recharge choice, called the compiled way (state, composer, changed). */
object RechargeViews {
    /** The coins and the price; a tap buys them. */
    @JvmStatic
    fun Recharge(state: RechargeState, composer: Composer, changed: Int) =
        invokeComposable({
            Row(Modifier.fillMaxWidth().clickable { state.onClick() }.padding(16.dp)) {
                Text(state.coins.toString(), Modifier.weight(1f), color = Theme.colors.textPrimary)
                Text(state.price, color = Theme.colors.textPrimary)
            }
        }, composer, changed)
}
