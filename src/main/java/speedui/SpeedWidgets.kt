/*
 * Draws the speed sheet's pieces. optionRow draws one selectable speed, and speedPanel runs
 * content the caller has already built.
 */
package speedui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dialog2.AppTheme

/** The speed sheet's parts composed the compiled way. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object SpeedWidgets {
    /** One speed: its label, ticked when picked; a tap calls [onClick]. */
    @JvmStatic
    fun optionRow(changed: Int, onClick: Function0<*>, label: String, composer: Composer, selected: Boolean) {
        // Each row fills the width and is 50 dp high. clickable comes before the horizontal
        // padding, so the whole row is the tap area.
        val body: @Composable () -> Unit = {
            Row(
                Modifier.fillMaxWidth().height(50.dp).clickable { onClick.invoke() }.padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A weight of 1 lets the label take the remaining width and pushes the tick to the
                // row's end. A picked speed shows its label in the accent colour.
                Text(label, Modifier.weight(1f), color = if (selected) AppTheme.colors.accent.color else AppTheme.colors.text.color)
                // The tick only appears on the picked row. It has no content description.
                if (selected) Icon(Icons.Filled.Check, contentDescription = null, tint = AppTheme.colors.accent.color)
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }

    /**
     * optionRow takes changed first and the composer fourth, so callers must pass them in that
     * order.
     */
    @JvmStatic
    fun speedPanel(content: ComposableLambda, composer: Composer, changed: Int) {
        // The caller's composer and changed flags go to the content unchanged, unlike optionRow,
        // which passes on only the lowest bit of changed.
        content.invoke(composer, changed)
    }
}
