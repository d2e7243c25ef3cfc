package tabhostui

import amen.blessed.app.R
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
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.textfield.NavigationActionLambda
import app.launcher.invokeComposable
import app.livestream.schedule.Bookable
import app.livestream.schedule.OngoingRoom
import app.livestream.schedule.ScheduleState
import app.livestream.schedule.UpcomingLiveListTitle
import app.dialog2.AppTheme
import tabhost.TabHostViewModel

/**
 * The Live tab's list: the rooms live now (a tap runs the row's own click, the first commit's NavigationActionLambda 12), then the lives to come; more
 * rows load at the list's end while there are more, and a failed load offers a retry.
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
                is Bookable -> Row(row.roomTheme, listOf(row.nickname, row.description, row.scheduleFormatTime), null) {}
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
private fun Row(title: String, lines: List<String>, action: String?, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 6.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(AppTheme.colors.cardBackground.color)
            .clickable(onClick = onClick)
            .padding(16.dp),
    ) {
        Text(text = title, color = AppTheme.colors.primaryText.color, style = AppTheme.typography.heading)
        lines.forEach { Text(text = it, color = AppTheme.colors.secondaryText.color, style = AppTheme.typography.body) }
        if (action != null) TextButton(onClick = onClick) { Text(action) }
    }
}
