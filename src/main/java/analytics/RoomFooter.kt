package analytics

import amen.blessed.app.R
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.AvatarImage
import app.ui.common.AppTheme

/**
 * The room panel's card, as RoomFooterLambda lays it out: the [avatar], the room's [title] and
 * [subtitle], and "Join" for the room detail route ("OK" for any other [route]). Tapping the card
 * runs [onAvatarClick], then [onClose].
 */
@Composable
fun RoomFooter(
    onAvatarClick: () -> Unit,
    onClose: () -> Unit,
    route: String,
    avatar: String,
    title: String,
    subtitle: String,
) {
    val spacing = 12.dp
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(1.dp, RoundedCornerShape(spacing))
            .background(AppTheme.colors.cardBackground.color)
            .clickable {
                onAvatarClick()
                onClose()
            }
            .padding(vertical = spacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AvatarImage(
            Modifier
                .padding(start = spacing)
                .size(40.dp)
                .clip(CircleShape)
                .border(2.dp, AppTheme.colors.avatarBorder.color, CircleShape),
            avatar,
            R.drawable.pic_avatar_user_square01,
        )
        Column(Modifier.padding(start = 6.dp).weight(1f)) {
            Text(text = title, color = AppTheme.colors.titleText.color, fontSize = 16.sp, lineHeight = 20.sp)
            Text(
                text = subtitle,
                color = AppTheme.colors.subtitleText.color,
                fontSize = 14.sp,
                lineHeight = 18.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
        Spacer(Modifier.width(spacing))
        Text(
            text = stringResource(if (route == "chat/roomDetail") R.string.join else R.string.ok_en),
            color = AppTheme.colors.accent.color,
            fontSize = 16.sp,
            lineHeight = 20.sp,
        )
        Spacer(Modifier.width(spacing))
    }
}
