package itemui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.launcher.invokeComposable
import app.ui.Theme
import widgets.WidgetItemState

/** A widget list's item, called the compiled way (state, composer, changed). */
object WidgetItems {
    /** The item's label; a tap calls its action. */
    @JvmStatic
    fun WidgetItem(state: WidgetItemState, composer: Composer, changed: Int) =
        invokeComposable({
            Text(state.label, Modifier.fillMaxWidth().clickable { state.onClick() }.padding(16.dp), color = Theme.colors.textPrimary)
        }, composer, changed)
}
