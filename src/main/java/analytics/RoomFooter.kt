package analytics

import amen.blessed.app.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.avatar.AvatarImage

/**
 * The room panel's card ([route] is the page it opened from): the host's avatar, which opens
 * their profile, the room's [title] and [subtitle], and a button that closes the panel.
 */
@Composable
fun RoomFooter(onAvatarClick: () -> Unit, onClose: () -> Unit, route: String, avatar: String, title: String, subtitle: String) {
    Surface {
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            AvatarImage(Modifier.size(48.dp).clip(CircleShape).clickable(onClick = onAvatarClick), avatar)
            Column(Modifier.weight(1f).padding(horizontal = 12.dp)) {
                Text(title)
                Text(subtitle)
            }
            TextButton(onClick = onClose) { Text(stringResource(R.string.close)) }
        }
    }
}
