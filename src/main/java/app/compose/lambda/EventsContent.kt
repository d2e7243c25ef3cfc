package app.compose.lambda

import amen.blessed.app.R
import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dialog2.AppComponents
import app.events.EventsViewModel
import app.ui.AppTheme

/** The events page's top bar: its title and a back arrow that closes the page. */
@Composable
fun EventsTopBar() {
    val activity = LocalContext.current as? Activity
    AppComponents.Title(R.string.events, 0, false, { activity?.finish() }, 0, null, currentComposer, 0, 54)
}

/**
 * The events page's body: the ongoing/ended tabs over a pager with one event list per tab; the
 * page shown is kept as the view model's selected tab.
 */
@Composable
fun EventsContent(viewModel: EventsViewModel, contentPadding: PaddingValues) {
    val tabTitles = listOf(stringResource(R.string.ongoing), stringResource(R.string.ended))
    val pagerState = rememberPagerState(viewModel.uiState.selectedTab.intValue) { tabTitles.size }
    LaunchedEffect(viewModel, pagerState) {
        androidx.compose.runtime.snapshotFlow { pagerState.currentPage }.collect { viewModel.uiState.selectedTab.intValue = it }
    }
    Column(modifier = Modifier.fillMaxSize().padding(contentPadding)) {
        ItemList(pagerState, tabTitles)
        HorizontalPager(state = pagerState, modifier = Modifier.weight(1f)) { page ->
            ActionRow(
                state = viewModel.listOf(page),
                isEnded = viewModel::isEnded,
                onItemClick = viewModel::onEventClick,
                emptyContent = {
                    Text(
                        text = stringResource(R.string.no_events_now_please_stay_tuned),
                        modifier = Modifier.padding(top = 120.dp),
                        color = AppTheme.colors.textSecondary.color,
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center,
                    )
                },
            )
        }
    }
}
