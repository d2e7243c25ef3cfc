package roomapi

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The live-room module's room panel service: a room's panel that slides over a page. */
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
