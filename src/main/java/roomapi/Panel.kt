package roomapi

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The live-room module's panel service (analytics.RoomPanel): a room's card shown in an animated panel. */
interface Panel {
    @Composable
    fun renderPanel(
        modifier: Modifier,
        visible: Boolean,
        route: String,
        title: String,
        subtitle: String,
        avatar: String,
        userId: String,
        onClose: () -> Unit,
        onAvatarClick: () -> Unit,
    )
}
