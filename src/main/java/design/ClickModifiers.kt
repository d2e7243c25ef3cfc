package design

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** Click modifiers as the compiled list code calls them. */
object ClickModifiers {
    @JvmStatic
    fun clickable(modifier: Modifier, onClick: () -> Any?): Modifier = modifier.clickable { onClick() }
}
