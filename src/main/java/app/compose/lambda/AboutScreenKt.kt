/*
 * Compose UI for a paged, tabbed list of events. PrivacyContent wraps EventsContent in a Scaffold
 * with EventsTopBar and hands it the view model and the system-bar padding. ActionRow collects an
 * EventListState's paging flow into a LazyColumn that draws one EventSummary row per loaded event.
 * ItemList draws a tab row whose selection and indicator both follow a shared PagerState, and tab
 * clicks scroll that pager. Colours come from AppTheme, and rows dim the title of events the
 * caller marks as ended.
 */
package app.compose.lambda

import amen.blessed.app.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.collectAsLazyPagingItems
import app.explore.EventListState
import app.explore.EventsViewModel
import app.model.Events
import app.ui.AppDivider
import app.dialog2.AppTheme
import app.ui.AppTypography
import app.ui.NetworkImage
import app.ui.noRippleClickable
import app.util.DateFormats
import kotlinx.coroutines.launch

@Composable
fun PrivacyContent(viewModel: EventsViewModel) {
    // The background is drawn before fillMaxSize and the container is transparent, so the theme
    // background shows behind the bar and content. The system-bar insets arrive as innerPadding
    // for EventsContent.
    Scaffold(
        modifier = Modifier
            .background(AppTheme.colors.background.color)
            .fillMaxSize(),
        topBar = { EventsTopBar() },
        containerColor = Color.Transparent,
        contentWindowInsets = WindowInsets.systemBars
    ) { innerPadding ->
        EventsContent(viewModel = viewModel, contentPadding = innerPadding)
    }
}

@Composable
fun EventSummary(
    event: Events,
    isEnded: Boolean,
    onClick: () -> Unit
) {
    val imageUrl = event.picUrl
    // A null title becomes an empty string, so the Text below always gets a value.
    val title = event.title ?: ""
    val endDate = event.endDate
    // Events without an end date are shown as long-term events
    val endText = if (endDate.isNullOrEmpty()) {
        // A null or empty end date gives only the long-term label. Otherwise the ended or ends
        // label is joined by one space to the date, formatted as yyyy-MM-dd.
        stringResource(R.string.long_term_event)
    } else {
        (if (isEnded) stringResource(R.string.ended_on) else stringResource(R.string.ends_on)) +
            " " + DateFormats.format(event.endDate, "yyyy-MM-dd")
    }

    // The whole block, divider included, is the click target, and it shows no ripple.
    Column(modifier = Modifier.fillMaxWidth().noRippleClickable(onClick)) {
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A missing URL is passed as an empty string. The logo drawable goes in as the
            // placeholder.
            NetworkImage(
                modifier = Modifier
                    .size(96.dp)
                    .clip(RoundedCornerShape(12.dp)),
                url = imageUrl ?: "",
                placeholder = R.drawable.pic_about_logo
            )
            // Inside the Row, fillMaxSize takes the width left after the 96dp image and the 12dp
            // start padding.
            Column(
                modifier = Modifier
                    .padding(start = 12.dp)
                    .fillMaxSize()
                    .align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.Center
            ) {
                // Ended events use the secondary colour for their title. Long titles are cut at
                // three lines with an ellipsis.
                Text(
                    text = title,
                    color = if (isEnded) {
                        AppTheme.colors.textSecondary.color
                    } else {
                        AppTheme.colors.textPrimary.color
                    },
                    fontSize = 16.sp,
                    lineHeight = 20.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = AppTypography.titleMedium
                )
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = endText,
                    color = AppTheme.colors.textSecondary.color,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Start,
                    lineHeight = 16.sp,
                    style = AppTypography.bodySmall
                )
            }
        }
        AppDivider()
    }
}

@Composable
fun ActionRow(
    state: EventListState,
    isEnded: (Events) -> Boolean,
    onItemClick: (Events) -> Unit,
    emptyContent: @Composable () -> Unit
) {
    // itemCount is 0 both before the first page arrives and when the source is empty. In either
    // case the list shows only the emptyContent item.
    val lazyPagingItems = state.pagingFlow.collectAsLazyPagingItems()
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = state.listState,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (lazyPagingItems.itemCount == 0) {
            item { emptyContent() }
        }
        items(count = lazyPagingItems.itemCount) { index ->
            val event = lazyPagingItems[index] ?: return@items
            EventSummary(
                event = event,
                isEnded = isEnded(event),
                onClick = { onItemClick(event) }
            )
        }
    }
}

@Composable
fun ItemList(
    pagerState: PagerState,
    tabTitles: List<String>
) {
    val coroutineScope = rememberCoroutineScope()
    Column(modifier = Modifier.fillMaxWidth()) {
        // The selected tab and the indicator both read pagerState.currentPage. The indicator
        // indexes tabPositions with it, so tabTitles needs at least one entry per pager page.
        TabRow(
            selectedTabIndex = pagerState.currentPage,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            containerColor = Color.Transparent,
            contentColor = Color.Transparent,
            indicator = { tabPositions ->
                TabRowDefaults.SecondaryIndicator(
                    Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage])
                )
            },
            divider = {},
            tabs = {
                tabTitles.forEachIndexed { index, title ->
                    val selected = pagerState.currentPage == index
                    // A click launches animateScrollToPage in the remembered scope. The highlight
                    // then moves as currentPage changes during the scroll.
                    Tab(
                        selected = selected,
                        onClick = { coroutineScope.launch { pagerState.animateScrollToPage(index) } },
                        text = {
                            Text(
                                text = title,
                                color = if (selected) {
                                    AppTheme.colors.textPrimary.color
                                } else {
                                    AppTheme.colors.textSecondary.color
                                }
                            )
                        }
                    )
                }
            }
        )
        AppDivider()
    }
}
