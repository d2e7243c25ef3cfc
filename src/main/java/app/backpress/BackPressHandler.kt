package app.backpress

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

/** activity-compose's BackHandler under the name the room's dialogs use: while [enabled], back runs [onBack]. */
@Composable
fun BackPressHandler(enabled: Boolean = true, onBack: () -> Unit) {
    BackHandler(enabled, onBack)
}
