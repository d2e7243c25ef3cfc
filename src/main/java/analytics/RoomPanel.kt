/*
 * Shows a room panel by wrapping RoomFooter in the design-system AnimatedPanel. visible and
 * onClose drive the panel itself, while the footer receives the avatar click, the close callback,
 * the route, avatar, title and subtitle.
 */
package analytics

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dialog2.AppComponents
import roomapi.Panel

/**
 * Room panel shown inside the design-system animated panel.
 */
class RoomPanel : Panel {

    @Composable
    override fun renderPanel(
        modifier: Modifier,
        visible: Boolean,
        route: String,
        title: String,
        subtitle: String,
        avatar: String,
        userId: String,
        onClose: () -> Unit,
        onAvatarClick: () -> Unit,
    ) {
        // onClose goes to both the panel and the footer, so either can close it.
        AppComponents.AnimatedPanel(
            modifier = modifier,
            visible = visible,
            onClose = onClose,
        ) {
            // Arguments are positional and follow RoomFooter's order, not renderPanel's.
            RoomFooter(onAvatarClick, onClose, route, avatar, title, subtitle)
        }
    }
}
