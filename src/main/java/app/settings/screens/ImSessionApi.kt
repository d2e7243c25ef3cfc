package app.settings.screens

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.dialog2.AppTheme

/** Settings-page composables (an R8-merged holder). */
object ImSessionApi {
    /**
     * A settings action icon: the drawable [icon] as a button that calls [onClick] while
     * [enabled]; drawn in the accent colour while [selected], dimmed while disabled.
     */
    @JvmStatic
    @Composable
    fun ActionIconSpec(icon: Int, enabled: Boolean, selected: Boolean, onClick: () -> Unit) {
        IconButton(onClick = onClick, enabled = enabled, modifier = Modifier.alpha(if (enabled) 1f else 0.4f)) {
            Icon(
                painterResource(icon),
                contentDescription = null,
                tint = if (selected) AppTheme.colors.primary.color else AppTheme.colors.textPrimary.color,
            )
        }
    }
}
