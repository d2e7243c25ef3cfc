/*
 * Turns a Tab call with packed Long colours and a composer into a material3 Tab, emitted through
 * invokeComposable.
 */
package material

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.launcher.invokeComposable

/** material3 Tab called the compiled way (the colours passed as 0L mean the defaults). */
object Tabs {
    /**
     * enabled is true when bit 3 of default (value 8) is set or when enabledFlag is true.
     */
    fun Tab(
        selected: Boolean, onClick: () -> Unit, modifier: Modifier?, enabledFlag: Boolean, text: Any?,
        selectedColor: Long, unselectedColor: Long, composer: Composer, changed: Int, default: Int,
    ) = invokeComposable({
        // A null text leaves the Tab without a text slot. Otherwise the label is called with
        // changed 0 inside the text slot.
        @Suppress("UNCHECKED_CAST")
        val label = text as ((Composer, Int) -> Unit)?
        val selectedContent = if (selectedColor != 0L) Color(selectedColor.toULong()) else LocalContentColor.current
        // 0L is the fallback marker. An unselected colour of 0L reuses the selected colour, which
        // may itself be LocalContentColor, so both states then share one colour.
        val unselectedContent = if (unselectedColor != 0L) Color(unselectedColor.toULong()) else selectedContent
        Tab(selected = selected, onClick = onClick, modifier = modifier ?: Modifier, enabled = default and 8 != 0 || enabledFlag, text = label?.let { { it(currentComposer, 0) } },
            selectedContentColor = selectedContent, unselectedContentColor = unselectedContent)
    }, composer, changed)
}
