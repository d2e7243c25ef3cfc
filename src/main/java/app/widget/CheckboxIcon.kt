/*
 * Draws a rounded, tappable streak card: a flame that is lit only when today is checked in, the
 * current streak count from the streak store, and a day-streak label. The count follows the
 * store's checkpoint flow, so the card updates by itself whenever the streak changes.
 */
package app.widget

import amen.blessed.app.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.challenge.state.CountdownViewModel
import app.component.StreakCheckHelper
import app.dialog2.AppTheme

/** The today page's streak card. */
object CheckboxIcon {
    /**
     * The streak's days (from the app's streak store) with the flame lit once today is checked in
     * ([isCompleted]); a tap runs [onClick]. [viewModel] is the today page's view model.
     */
    @Composable
    fun Content(modifier: Modifier, viewModel: CountdownViewModel, isCompleted: Boolean, onClick: () -> Unit) {
        // Collected as state, so each new value recomposes the card; only its first component is
        // shown, as the count.
        val streak by StreakCheckHelper.streakRepository.checkpointFlow.collectAsState()
        // Clip comes before background and clickable, so both the fill and the press feedback keep
        // the rounded corners; padding comes last, so the padded area is tappable too.
        Row(
            modifier.clip(RoundedCornerShape(16.dp))
                .background(AppTheme.colors.blessingCard.color)
                .clickable(onClick = onClick)
                .padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With a null description, accessibility services skip the flame.
            Image(
                painterResource(if (isCompleted) R.drawable.pic_widget_streak else R.drawable.pic_widget_streak_inactive),
                null,
                Modifier.size(24.dp),
            )
            Spacer(Modifier.width(6.dp))
            Text(streak.first.toString(), color = AppTheme.colors.textPrimary.color, style = AppTheme.typography.title)
            Spacer(Modifier.width(4.dp))
            Text(stringResource(R.string.day_streak), color = AppTheme.colors.textSecondary.color)
        }
    }
}
