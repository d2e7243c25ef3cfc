/*
 * Lays out the reminder set-up page. The entry composable hands all drawing to RouteContentLambda,
 * while ReminderInitializationContent builds a full-screen column from a
 * ReminderInitializationPageViewState. Each reminder item becomes a rounded card: ReminderItemRow
 * supplies the card's look and tap handling, and ReminderItemContent maps the item's alarm type to
 * a label and shows its time. Taps go back through the state's callbacks. A row passes the hosting
 * activity and its item to onClickReminderItem, and the bottom button runs onClickSetAlarms. The
 * content must be composed inside an AppCompatActivity.
 */
package amen.blessed.app.reminder.internal.initialization

import amen.blessed.app.R
import androidx.activity.compose.LocalActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.reminder.initialization.RouteContentLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.dialog2.AppTheme
import app.model.ReminderAlarmType
import reminder.initialization.ReminderInitializationPageViewState
import reminder.initialization.ReminderItem

/** The reminder set-up page of [activity], as the first commit's compiled content draws it (RouteContentLambda 0: its view model's state). */
@Composable
internal fun ReminderInitializationScreen(activity: ReminderInitializationActivity) {
    // Draws with the composer of the current composition and a changed mask of 0, so no parameter
    // is marked as known-unchanged.
    RouteContentLambda(activity, 0).invoke(currentComposer, 0)
}

/**
 * The title, one row per reminder with its time (a tap opens the time picker) and the button
 * that sets the alarms.
 */
@Composable
internal fun ReminderInitializationContent(state: ReminderInitializationPageViewState) {
    // The cast fails if the page is not hosted in an AppCompatActivity; the activity is read here
    // so onClickReminderItem gets it with every row tap.
    val activity = LocalActivity.current as AppCompatActivity
    // The background is applied before the status-bar and navigation-bar padding, so the colour
    // fills behind the system bars while the children stay inside them.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.background.color)
            .statusBarsPadding()
            .navigationBarsPadding()
            .padding(horizontal = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // spacedBy adds 16dp between every pair of children, so this spacer leaves 48 + 16 = 64dp
        // above the title.
        Spacer(Modifier.height(48.dp))
        Text(
            state.title,
            color = AppTheme.colors.colorTitle.color,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.headline,
        )
        // Between the title and the first row lie the 16dp gap, this 16dp spacer and another 16dp
        // gap, 48dp in all.
        Spacer(Modifier.height(16.dp))
        state.reminderItems.forEach { item ->
            ReminderItemRow(item) { state.onClickReminderItem(activity, item) }
        }
        // Takes all height the rows leave over, which pushes the button to the bottom of the page.
        Spacer(Modifier.weight(1f))
        // The clip comes before the background and clickable, so both the colour and the touch
        // ripple keep the 30dp rounded corners.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(54.dp)
                .clip(RoundedCornerShape(30.dp))
                .background(AppTheme.colors.buttonPrimary.color)
                .clickable(onClick = state.onClickSetAlarms),
            contentAlignment = Alignment.Center,
        ) {
            Text(stringResource(R.string.set_alarms), color = AppTheme.colors.buttonText.color, style = AppTheme.typography.button)
        }
        // Together with the 16dp gap before it, this keeps the button 48dp above the
        // navigation-bar inset.
        Spacer(Modifier.height(32.dp))
    }
}

/**
 * Clip, then background, then clickable makes the whole rounded card tappable; the padding added
 * later inside ReminderItemContent is tappable too.
 */
@Composable
private fun ReminderItemRow(item: ReminderItem, onClick: () -> Unit) =
    ReminderItemContent(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(AppTheme.colors.card.color)
            .clickable(onClick = onClick),
        item,
    )

/** A reminder item's name and time on [modifier]. */
@Composable
internal fun ReminderItemContent(modifier: Modifier, item: ReminderItem) {
    // The when is exhaustive over the three alarm types, so a new type will not compile until it
    // gets a label here.
    val labelRes = when (item.type) {
        ReminderAlarmType.MorningPrayer -> R.string.morning_devotional
        ReminderAlarmType.NightPrayer -> R.string.night_devotional
        ReminderAlarmType.DailyBlessing -> R.string.daily_blessing
    }
    Row(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 18.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the label all width the time leaves, which keeps the time at the row's
        // right end.
        Text(stringResource(labelRes), Modifier.weight(1f), color = AppTheme.colors.colorText.color, style = AppTheme.typography.title)
        Text(item.time, color = AppTheme.colors.colorPrimary.color, style = AppTheme.typography.title)
    }
}
