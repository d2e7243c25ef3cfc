package widget

import amen.blessed.app.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** A card that [onClick] answers when tapped: its [content], with a right arrow when [isShowRightIcon]. */
@Composable
fun ClickableCard(modifier: Modifier, isShowRightIcon: Boolean, onClick: () -> Unit, content: @Composable () -> Unit) {
    Row(
        modifier.clip(RoundedCornerShape(12.dp)).clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(Modifier.weight(1f)) { content() }
        if (isShowRightIcon) {
            Image(painterResource(R.drawable.ic_list_arrow_right), contentDescription = null, modifier = Modifier.size(16.dp))
        }
    }
}
