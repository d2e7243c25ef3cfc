/*
 * Draws the streak goal choice as a centred column: the title with its key words in bold, one
 * bordered row per offered goal, and a confirm button. A row counts as selected when it equals
 * `state.selectedGoal`. Tapping a row hands that goal to the state, and the view state then
 * supplies the new selection on the next draw. The confirm button calls `state.onClickCommit`
 * directly, so saving uses whatever goal the state holds at that moment.
 */
package amen.blessed.app.streak.internal.setting

import amen.blessed.app.R
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.balancehistory.compose.ActionDispatcher
import app.dialog2.AppTheme
import app.keypoint.KeyPointText
import app.streak.goal2.StreakGoal
import app.streak.goal2.StreakGoalSettingPageViewState

/** The streak goal page drawn from its state: a message, the goals offered (one chosen), and the button that saves it. */
@Composable
fun GoalSettingContent(state: StreakGoalSettingPageViewState) {
    Column(
        Modifier.fillMaxSize().background(AppTheme.colors.background.color).padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Title(state.title)
        Spacer(Modifier.height(24.dp))
        state.goals.forEach { goal ->
            // A row's tap is the first commit's compiled lambda (ActionDispatcher 24: the goal handed to the state's onSelectStreakGoal).
            Goal(goal, goal == state.selectedGoal, ActionDispatcher(24, state, goal))
            Spacer(Modifier.height(12.dp))
        }
        // Added to the last goal's 12dp spacer, this leaves 24dp above the button.
        Spacer(Modifier.height(12.dp))
        Button(
            onClick = state.onClickCommit,
            modifier = Modifier.fillMaxWidth().height(48.dp),
            shape = RoundedCornerShape(24.dp),
            colors = ButtonDefaults.buttonColors(containerColor = AppTheme.colors.button.color),
        ) {
            Text(stringResource(R.string.confirm), color = AppTheme.colors.buttonContent.color)
        }
    }
}

/** The message, its key words in bold. */
@Composable
private fun Title(title: KeyPointText) {
    // Each key word is bolded at its first, case-sensitive occurrence only. A word not found gives
    // -1 and is skipped. For example, "Pick a 7 day goal" with key word "7 day" finds start 7 and
    // bolds characters 7 to 12.
    val text = buildAnnotatedString {
        append(title.fullText)
        title.keyPoint.forEach { word ->
            val start = title.fullText.indexOf(word)
            if (start >= 0) addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, start + word.length)
        }
    }
    Text(text, color = AppTheme.colors.textPrimary.color, style = AppTheme.typography.title, textAlign = TextAlign.Center)
}

@Composable
private fun Goal(goal: StreakGoal, selected: Boolean, onClick: () -> Any?) {
    // The chosen goal's border takes the button colour, and the others the plain border colour.
    val border = if (selected) AppTheme.colors.button.color else AppTheme.colors.border.color
    // Clipping before `border` and `clickable` keeps the outline and the press feedback inside the
    // rounded shape. Padding comes last, so the whole padded row is the tap target.
    Row(
        Modifier.fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .border(2.dp, border, RoundedCornerShape(12.dp))
            .clickable { onClick() }
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(goal.days.toString(), color = AppTheme.colors.textPrimary.color, style = AppTheme.typography.headline)
        // A spacer with only start padding acts as a 12dp gap between the day count and the tip.
        Spacer(Modifier.padding(start = 12.dp))
        Text(goal.tips, color = AppTheme.colors.textSecondary.color, style = AppTheme.typography.label)
    }
}
