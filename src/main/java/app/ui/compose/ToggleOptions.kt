package app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import common.ToggleSwitch

/**
 * An on/off option row, called the compiled way (explicit composer and change flags): the app's switch showing
 * [checked], changed through [onCheckedChange] while [enabled]; a tap on the row calls [onClick].
 */
fun ToggleOptions(checked: Boolean, enabled: Boolean, onCheckedChange: (Boolean) -> Any?, onClick: () -> Any?, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = {
        Row(Modifier.fillMaxWidth().clickable { onClick() }.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            ToggleSwitch(Modifier, checked, enabled, onCheckedChange)
        }
    }
    @Suppress("UNCHECKED_CAST")
    (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
}
