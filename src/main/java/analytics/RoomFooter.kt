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
import designsystem.AppTheme
import ui.RemoteImage

/**
 * The room panel's card (as its compiled body in this package draws it): the avatar, the title over a one-line
 * subtitle, and the action label (join for a room's detail route, OK otherwise); a tap runs both callbacks.
 */
@Composable
fun RoomFooter(onPrimaryClick: () -> Unit, onSecondaryClick: () -> Unit, route: String, avatar: String, title: String, subtitle: String) {
    val card = RoundedCornerShape(12.dp)
    Row(
        Modifier.fillMaxWidth().shadow(1.dp, card).background(AppTheme.colors.cardBackground.color, card)
            .clickable { onPrimaryClick(); onSecondaryClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        RemoteImage(
            Modifier.padding(start = 12.dp).size(40.dp).clip(CircleShape)
                .border(2.dp, AppTheme.colors.avatarBorder.color, CircleShape),
            avatar
        )
        Column(Modifier.padding(start = 6.dp).weight(1f)) {
            Text(title, color = AppTheme.colors.textPrimary.color, fontSize = 16.sp, lineHeight = 20.sp)
            Text(
                subtitle, color = AppTheme.colors.textSecondary.color, fontSize = 14.sp, lineHeight = 18.sp,
                maxLines = 1, overflow = TextOverflow.Ellipsis
            )
        }
        Spacer(Modifier.width(12.dp))
        Text(
            stringResource(if (route == "chat/roomDetail") R.string.join else R.string.ok_en),
            color = AppTheme.colors.textPrimary.color, fontSize = 16.sp, lineHeight = 20.sp
        )
        Spacer(Modifier.width(12.dp))
    }
}
