package widget

import amen.blessed.app.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import designsystem.AppTheme

/** A tappable card: its content, and an arrow at the end when [isShowRightIcon]. */
@Composable
fun ClickableCard(modifier: Modifier, isShowRightIcon: Boolean, onClick: () -> Unit, content: @Composable () -> Unit) {
    Row(
        modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(AppTheme.colors.cardBackground.color)
            .clickable(onClick = onClick).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(Modifier.weight(1f)) { content() }
        if (isShowRightIcon) {
            Image(painterResource(R.drawable.ic_list_arrow_right), null, Modifier.size(16.dp))
        }
    }
}
