package app.balancehistory.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import app.dialog2.AppTheme
import app.lantaren.LantaRenPickedBarrage

/** The picked barrage's one-line label on the room's top bar: its sender and text; nothing while none is picked. */
@Composable
fun VoiceBarrageLabel(barrage: LantaRenPickedBarrage?) {
    if (barrage == null) return
    Text(
        text = barrage.senderName + ": " + barrage.content,
        color = AppTheme.colors.textPrimary.color,
        fontSize = 13.sp,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        style = AppTheme.typography.label,
    )
}
