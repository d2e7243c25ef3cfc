package roomapi

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The live room's bottom panel service (DRouter, analytics.RoomPanel): a room's host card shown over a page. */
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
