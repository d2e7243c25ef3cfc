package analytics

import amen.blessed.app.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.AvatarImage
import app.ui.common.AppTheme

/**
 * The room panel's bottom row: the host's avatar (tapping it runs [onAvatarClick]), the room's
 * [title] and [subtitle], and a close button. [route] is the page the panel opened from.
 */
@Composable
fun RoomFooter(
    onAvatarClick: () -> Unit,
    onClose: () -> Unit,
    @Suppress("UNUSED_PARAMETER") route: String,
    avatar: String,
    title: String,
    subtitle: String,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .background(AppTheme.colors.cardBackground.color)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AvatarImage(
            Modifier.size(48.dp).clip(CircleShape).clickable(onClick = onAvatarClick),
            avatar,
            R.drawable.pic_avatar_user_square01,
        )
        Column(Modifier.weight(1f).padding(horizontal = 12.dp)) {
            Text(text = title, color = AppTheme.colors.primaryText.color, style = AppTheme.typography.title)
            Text(text = subtitle, color = AppTheme.colors.secondaryText.color, style = AppTheme.typography.label)
        }
        Image(
            painterResource(R.drawable.ic_nav_close_black),
            contentDescription = null,
            modifier = Modifier.size(24.dp).clickable(onClick = onClose),
        )
    }
}
