package tabhostui

import amen.blessed.app.R
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.activityresult.AppResultContract
import app.action.SlotInvoker
import app.avatar.AvatarImage
import app.compose.textfield.NavigationActionLambda
import app.launcher.invokeComposable
import app.livestream.schedule.Bookable
import app.livestream.schedule.OngoingRoom
import app.livestream.schedule.ScheduleState
import app.livestream.schedule.UpcomingLiveListTitle
import app.dialog2.AppTheme
import app.prayer.ui.NotificationPermissionRequester
import belverix.LauncherHolder
import belverix.LauncherProxy
import tabhost.TabHostViewModel

/**
 * The Live tab's list: the rooms live now (a tap runs the row's own click, the first commit's NavigationActionLambda 12), then the lives to come
 * (each with its host, booking count and reminder button); more rows load at the list's end while there are more, and a failed load offers a retry.
 */
object TabHostScreen {
    @JvmStatic
    fun screen(modifier: Modifier, viewModel: TabHostViewModel, composer: Composer, changed: Int) =
        invokeComposable({ LiveList(modifier, viewModel) }, composer, changed)
}

@Composable
private fun LiveList(modifier: Modifier, viewModel: TabHostViewModel) {
    LazyColumn(
        modifier = modifier.fillMaxSize().background(AppTheme.colors.background.color).statusBarsPadding(),
        state = viewModel.pageRange,
    ) {
        item {
            Text(
                text = stringResource(R.string.live),
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                color = AppTheme.colors.primaryText.color,
                style = AppTheme.typography.heading,
            )
        }
        itemsIndexed(viewModel.sessionList) { _, row ->
            when (row) {
                is OngoingRoom -> Row(
                    row.roomTheme.orEmpty(),
                    listOfNotNull(row.nickname, row.description, "${row.viewCountFormat} " + stringResource(R.string.online_audiences)),
                    stringResource(R.string.join),
                ) { NavigationActionLambda(row, 12)() }
                is Bookable -> BookableRow(row)
                is UpcomingLiveListTitle -> Text(row.name, Modifier.padding(16.dp), style = AppTheme.typography.heading)
            }
        }
        item {
            when (viewModel.loadStates.value) {
                // More rows follow: the next page loads once the list's end shows.
                ScheduleState.Loading -> {
                    // A row of its own height, so that the list's end is laid out once it shows.
                    Spacer(Modifier.fillMaxWidth().height(1.dp))
                    LaunchedEffect(viewModel.sessionList.size) { viewModel.retryLoad() }
                }
                ScheduleState.RefreshFailed -> TextButton(onClick = { viewModel.refresh() }) { Text(stringResource(R.string.retry)) }
                ScheduleState.Error -> TextButton(onClick = { viewModel.retryLoad() }) { Text(stringResource(R.string.retry)) }
                else -> {}
            }
        }
    }
}

@Composable
private fun Row(title: String, lines: List<String>, action: String, onClick: () -> Unit) {
    Column(modifier = cardModifier(onClick)) {
        Text(text = title, color = AppTheme.colors.primaryText.color, style = AppTheme.typography.heading)
        lines.forEach { Text(text = it, color = AppTheme.colors.secondaryText.color, style = AppTheme.typography.body) }
        TextButton(onClick = onClick) { Text(action) }
    }
}

/** A row's card: padded, rounded, on the card colour, the whole of it running [onClick]. */
@Composable
private fun cardModifier(onClick: () -> Unit) = Modifier
    .padding(horizontal = 16.dp, vertical = 6.dp)
    .fillMaxWidth()
    .clip(RoundedCornerShape(12.dp))
    .background(AppTheme.colors.cardBackground.color)
    .clickable(onClick = onClick)
    .padding(16.dp)

/**
 * A live to come, drawn from what its row holds: the host's avatar and nickname and the row itself run the row's
 * clicks (the first commit's SlotInvoker 1, 2 and 0), its booking count, and the reminder button: "Remind me" books it
 * (where notifications are off it asks to post them, the answer going to the row's permission result), "Reminder is on"
 * asks to turn it off (SlotInvoker's other indexes run the row's cancel).
 */
@Composable
@Suppress("UNCHECKED_CAST")
private fun BookableRow(row: Bookable) {
    val launcher = rememberLauncherForActivityResult(AppResultContract(7)) { (row.onPostNotificationsResult as (Bookable, Any?) -> Unit)(row, it) }
    val requestPermission = remember(launcher) { NotificationPermissionRequester(LauncherProxy(LauncherHolder().also { it.launcher = launcher }), 1) }
    Column(modifier = cardModifier { SlotInvoker(row, 0).invoke() }) {
        androidx.compose.foundation.layout.Row(verticalAlignment = Alignment.CenterVertically) {
            AvatarImage(Modifier.size(40.dp).clip(CircleShape).clickable { SlotInvoker(row, 1).invoke() }, row.avatar)
            Text(
                text = row.nickname,
                modifier = Modifier.padding(start = 8.dp).clickable { SlotInvoker(row, 2).invoke() },
                color = AppTheme.colors.primaryText.color,
                style = AppTheme.typography.body,
            )
        }
        Text(text = row.roomTheme, color = AppTheme.colors.primaryText.color, style = AppTheme.typography.heading)
        listOf(row.description, row.scheduleFormatTime, row.formatSubscribedCount.value).forEach {
            Text(text = it, color = AppTheme.colors.secondaryText.color, style = AppTheme.typography.body)
        }
        if (row.subscribed.value) {
            TextButton(onClick = { SlotInvoker(row, 3).invoke() }) { Text(stringResource(R.string.reminder_is_on)) }
        } else {
            TextButton(onClick = { (row.onSubscribedClick as (Bookable, Any?) -> Unit)(row, requestPermission) }) { Text(stringResource(R.string.remind_me_en)) }
        }
    }
}
