package material

import androidx.compose.material3.Tab
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.launcher.invokeComposable

/** material3 Tab called the compiled way (the colours passed as 0L mean the defaults). */
object Tabs {
    fun Tab(
        selected: Boolean, onClick: () -> Unit, modifier: Modifier?, enabledFlag: Boolean, text: Any?,
        selectedColor: Long, unselectedColor: Long, composer: Composer, changed: Int, default: Int,
    ) = invokeComposable({
        @Suppress("UNCHECKED_CAST")
        val label = text as ((Composer, Int) -> Unit)?
        Tab(selected = selected, onClick = onClick, modifier = modifier ?: Modifier, text = label?.let { { it(currentComposer, 0) } })
    }, composer, changed)
}
