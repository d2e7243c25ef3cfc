package widgets

import amen.blessed.app.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.livestream.schedule.OngoingRoom
import app.dialog2.AppTheme

/** Composables that the restart lambdas of `app.callback` run again with a new composer. */
object BaseState {
    /** A line of [label] after its [tag]. */
    @JvmStatic
    @Composable
    fun renderLabel(modifier: Modifier, tag: String, label: String) {
        Row(modifier, verticalAlignment = Alignment.CenterVertically) {
            Text(tag, color = AppTheme.colors.textSecondary.color)
            Text(label, Modifier.padding(start = 8.dp), color = AppTheme.colors.textPrimary.color)
        }
    }

    /**
     * A live room on air: its theme, host and audience; dimmed while not [enabled], its audience
     * line shown only when [showAudience].
     */
    @JvmStatic
    @Composable
    fun render(modifier: Modifier, enabled: Boolean, showAudience: Boolean, room: OngoingRoom) {
        Column(modifier.alpha(if (enabled) 1f else 0.4f)) {
            Text(room.roomTheme.orEmpty(), color = AppTheme.colors.textPrimary.color)
            Text(room.nickname.orEmpty(), color = AppTheme.colors.textSecondary.color)
            if (showAudience) {
                Text("${room.viewCountFormat} " + stringResource(R.string.online_audiences), color = AppTheme.colors.textSecondary.color)
            }
        }
    }
}
