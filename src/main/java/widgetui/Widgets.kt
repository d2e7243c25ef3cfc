/*
 * Each method wraps its composable body in a lambda and hands it, with the caller's composer and
 * changed bits, to invokeComposable. The bodies read only their state and the theme's colours.
 */
package widgetui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.launcher.invokeComposable
import app.ui.Theme
import widgets.WidgetHeaderState
import widgets.WidgetState

/** The widget pieces, called the compiled way (state, composer, changed). */
object Widgets {
    /** The widget's title over its lines. */
    @JvmStatic
    fun Widget(state: WidgetState, composer: Composer, changed: Int) =
        invokeComposable({
            // Full width with 16 dp on every side, the same as the header's text.
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Text(state.title, color = Theme.colors.textPrimary, fontWeight = FontWeight.Bold)
                // One secondary-coloured text per line, in list order; an empty list leaves just
                // the title.
                state.lines.forEach { Text(it, color = Theme.colors.textSecondary) }
            }
        }, composer, changed)

    /** The header's title in bold. */
    @JvmStatic
    fun WidgetHeader(state: WidgetHeaderState, composer: Composer, changed: Int) =
        invokeComposable({
            Text(state.title, Modifier.fillMaxWidth().padding(16.dp), color = Theme.colors.textPrimary, fontWeight = FontWeight.Bold)
        }, composer, changed)
}
