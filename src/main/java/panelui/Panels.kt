package panelui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.launcher.invokeComposable
import app.ui.Theme
import panels.PanelState

/** A panel, called the compiled way (state, composer, changed). */
object Panels {
    /** The panel's current value over its detail (when it has one). */
    @JvmStatic
    fun Panel(state: PanelState, composer: Composer, changed: Int) =
        invokeComposable({
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Text(state.source.current()?.toString() ?: "", color = Theme.colors.textPrimary)
                state.detail?.let { Text(it.toString(), color = Theme.colors.textSecondary) }
            }
        }, composer, changed)
}
