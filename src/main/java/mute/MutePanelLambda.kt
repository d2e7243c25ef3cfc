package mute

import amen.blessed.app.R
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import anchor.mute.AnchorMuteManagerViewState
import anchor.mute.AnchorMuteTimeOption

/**
 * The mute dialog's FlowRow content: one chip for each mute time; the chosen one is highlighted and
 * a tap chooses it. [changed] is the flags the row passes on.
 */
class MutePanelLambda(val state: AnchorMuteManagerViewState, val changed: Int) : (FlowRowScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    override fun invoke(scope: FlowRowScope, composer: Composer, flags: Int) {
        val body: @Composable () -> Unit = {
            for (option in state.muteTimeOptions) {
                OptionChip(option, option == state.selectedMuteOption) { state.onClickMuteOption(option) }
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, flags and 1)
    }
}

@Composable
private fun OptionChip(option: AnchorMuteTimeOption, selected: Boolean, onClick: () -> Unit) {
    val label = when (option) {
        AnchorMuteTimeOption.FifteenMinutes -> R.string.fifteen_minutes
        AnchorMuteTimeOption.AnHour -> R.string.an_hour
        AnchorMuteTimeOption.TwoHours -> R.string.two_hours
        AnchorMuteTimeOption.TillTheRoomCloses -> R.string.till_the_room_closes_uppercase
    }
    val accent = Color(0xFF1BA2E6)
    Text(
        text = stringResource(label),
        modifier = Modifier
            .clip(RoundedCornerShape(18.dp))
            .background(if (selected) accent else Color.White)
            .border(1.dp, if (selected) accent else Color(0xFFEFF1F3), RoundedCornerShape(18.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        color = if (selected) Color.White else Color(0xFF001018),
        fontSize = 14.sp,
    )
}
