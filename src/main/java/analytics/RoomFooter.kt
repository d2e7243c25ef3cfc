package analytics

import amen.blessed.app.R
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.avatar.AvatarImage

/**
 * The room panel's card, laid out as RoomFooterLambda draws it: the host's [avatar], the room's
 * [title] and [subtitle], and an action label ("Join" when the panel opened from the room detail
 * route, else "OK"). A tap runs [onAvatarClick] and then closes the panel with [onClose].
 */
@Composable
fun RoomFooter(onAvatarClick: () -> Unit, onClose: () -> Unit, route: String, avatar: String, title: String, subtitle: String) {
    Surface(
        Modifier.padding(12.dp).clickable {
            onAvatarClick()
            onClose()
        },
        shape = RoundedCornerShape(12.dp),
        shadowElevation = 1.dp,
    ) {
        Row(Modifier.padding(vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            AvatarImage(Modifier.padding(start = 12.dp).size(40.dp).clip(CircleShape).border(2.dp, MaterialTheme.colorScheme.outline, CircleShape), avatar)
            Column(Modifier.weight(1f).padding(start = 6.dp)) {
                Text(title, fontSize = 16.sp, lineHeight = 20.sp)
                Text(subtitle, fontSize = 14.sp, lineHeight = 18.sp, maxLines = 2)
            }
            val action = if (route == "chat/roomDetail") R.string.join else R.string.ok_en
            Text(stringResource(action), Modifier.padding(horizontal = 12.dp), fontSize = 16.sp, lineHeight = 20.sp)
        }
    }
}
