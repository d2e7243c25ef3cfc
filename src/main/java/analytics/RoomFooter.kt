package analytics

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The room panel's card (RoomFooterLambda): the host's [avatar], the room's [title] and
 * [subtitle], and an action label that depends on [route]; a tap runs [onAvatarClick], then
 * [onClose]. The card takes the panel's width less its margins.
 */
@Composable
fun RoomFooter(onAvatarClick: () -> Unit, onClose: () -> Unit, route: String, avatar: String, title: String, subtitle: String) {
    BoxWithConstraints(Modifier.fillMaxWidth()) {
        val width = maxWidth - 24.dp
        Column(Modifier.fillMaxWidth()) {
            RoomFooterLambda(onAvatarClick, onClose, route, avatar, title, subtitle).invoke(this, width, 72.dp, currentComposer, 0)
        }
    }
}
