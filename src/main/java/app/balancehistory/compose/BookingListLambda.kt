/*
 * Builds the Compose pieces of a balance history screen: record rows, month header rows, a paged
 * list with pull-to-refresh, bottom sheets for a history entry's details, typed detail rows, an
 * overlay and a picker mask. The list takes its load state, records, list state and callbacks from
 * one paging view state, and LoadMoreEffect watches the same LazyListState to request further
 * pages. Both detail sheets take the same dialog view state type, since both aliases point at
 * BalanceHistoryDialogViewState, and differ only in the content they host. Every click, refresh
 * and dismiss is forwarded to a view model or to a callback held in a view state; none of these
 * composables keep state of their own.
 */
package app.balancehistory.compose

import amen.blessed.app.R

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.balancehistory.BalanceHistoryPagingViewState as BalanceHistoryState
import app.balancehistory.Item as BalanceRecord
import app.balancehistory.BalanceHistoryDialogViewState as CoinDetailState
import app.balancehistory.Widget as DetailItem
import app.balancehistory.model.DetailItemType
import app.balancehistory.Head as MonthHeader
import app.balancehistory.BalanceHistoryDialogViewState as OrderDetailState
import app.balancehistory.BalanceHistoryTopBarMenuPopupViewState as OverlayState
import app.balancehistory.Refreshing
import app.balancehistory.paging.LoadMoreListener
import app.balancehistory.BalanceHistoryViewModel

import app.balancehistory.compose.HistoryTheme as AppTheme
import app.ui.widget.AppBottomSheet
import app.ui.widget.AppIcon
import app.ui.widget.AppImage
import app.ui.widget.noRippleClickable

/**
 * Fades the rows above and below the 40dp selection band of a picker.
 */
@Composable
fun BoxScope.PickerMask() {
    // The column is centred in the caller's Box, and the two weighted boxes split equally whatever
    // height is left after the two dividers and the 40dp spacer. This keeps the band at the
    // vertical centre: if 200dp remain, each fade gets 100dp.
    Column(Modifier.align(Alignment.Center)) {
        // The upper fade runs from the fully opaque background colour at the top edge to fully
        // transparent where it meets the band.
        Box(
            Modifier
                .fillMaxWidth()
                .weight(1f)
                .background(
                    Brush.verticalGradient(
                        0f to AppTheme.colors.background.copy(alpha = 1f),
                        1f to AppTheme.colors.background.copy(alpha = 0f)
                    )
                )
        )
        HorizontalDivider()
        // The spacer draws nothing, so the 40dp gap between the two dividers stays clear.
        Spacer(Modifier.height(40.dp))
        HorizontalDivider()
        // The lower fade mirrors the upper one, running from transparent at the band to opaque at
        // the bottom edge.
        Box(
            Modifier
                .fillMaxWidth()
                .weight(1f)
                .background(
                    Brush.verticalGradient(
                        0f to AppTheme.colors.background.copy(alpha = 0f),
                        1f to AppTheme.colors.background.copy(alpha = 1f)
                    )
                )
        )
    }
}

/**
 * Shows the sheet while viewState.visible is true, forwards dismissal to viewState.onDismiss, and
 * hides the drag handle.
 */
@Composable
fun OrderDetailSheet(viewState: OrderDetailState) {
    AppBottomSheet(
        visible = viewState.visible,
        onDismissRequest = viewState.onDismiss,
        dragHandle = null
    ) {
        // HistoryContentLambda returns a composable lambda, and the trailing () invokes it at once
        // inside the sheet's content; the 0 is passed through unchanged.
        HistoryContentLambda(viewState, 0)()
    }
}

/**
 * The clickable covers the whole column, divider included, so a tap anywhere on the row passes
 * this record to viewModel.onRecordClick.
 */
@Composable
fun BalanceRecordItem(record: BalanceRecord, viewModel: BalanceHistoryViewModel) {
    Column(
        Modifier
            .fillMaxWidth()
            .clickable { viewModel.onRecordClick(record) }
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 13.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight gives title and description only the width left after the balance text
            // and the coin icon are measured. Long text therefore wraps here and never pushes the
            // amount off screen.
            Column(Modifier.weight(1f)) {
                Text(
                    text = record.title,
                    modifier = Modifier,
                    color = AppTheme.colors.textPrimary,
                    fontSize = 14.sp,
                    lineHeight = 24.sp,
                    style = AppTheme.typography.body
                )
                Text(
                    text = record.description,
                    modifier = Modifier.padding(top = 8.dp),
                    color = AppTheme.colors.textSecondary,
                    fontSize = 12.sp,
                    lineHeight = 24.sp,
                    style = AppTheme.typography.body
                )
            }
            // The balance arrives as a ready-made string; the 2dp end padding is the only gap
            // before the coin icon.
            Text(
                text = record.balance,
                modifier = Modifier.padding(start = 16.dp, end = 2.dp),
                color = AppTheme.colors.textPrimary,
                fontSize = 14.sp,
                lineHeight = 24.sp,
                style = AppTheme.typography.headline
            )
            AppImage(
                modifier = Modifier.size(24.dp),
                model = R.drawable.ic_coin
            )
        }
        HorizontalDivider()
    }
}

/**
 * Only the inner Row handles taps, without ripple. That Row has no width modifier, so it wraps the
 * name and fold icon plus its 16dp start padding, and taps on the empty right part of the 50dp
 * header do nothing.
 */
@Composable
fun MonthHeaderItem(header: MonthHeader, viewModel: BalanceHistoryViewModel) {
    Box(
        Modifier
            .background(AppTheme.colors.cardBackground)
            .fillMaxWidth()
            .height(50.dp)
    ) {
        Row(
            Modifier
                .noRippleClickable { viewModel.onMonthClick(header) }
                .height(50.dp)
                .padding(start = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = header.name,
                modifier = Modifier,
                color = AppTheme.colors.textSecondary,
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp,
                style = AppTheme.typography.body
            )
            AppIcon(
                modifier = Modifier.size(16.dp),
                resId = R.drawable.ic_fold_nor
            )
        }
    }
}

/**
 * Uses the same dialog state type as OrderDetailSheet and the same sheet settings, but hosts
 * CoinDetailContent instead.
 */
@Composable
fun CoinDetailSheet(viewState: CoinDetailState) {
    AppBottomSheet(
        visible = viewState.visible,
        onDismissRequest = viewState.onDismiss,
        dragHandle = null
    ) {
        CoinDetailContent(viewState)
    }
}

/**
 * With both transitions set to None, the overlay appears and disappears instantly while
 * AnimatedVisibility still adds and removes its content. The click handler sits on the full-size,
 * status-bar-padded container, so taps outside any clickable child call viewState.onClick without
 * a ripple.
 */
@Composable
fun Overlay(viewState: OverlayState) {
    AnimatedVisibility(
        visible = viewState.visible,
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .noRippleClickable(viewState.onClick),
        enter = EnterTransition.None,
        exit = ExitTransition.None
    ) {
        OverlayContent(viewState)
    }
}

/**
 * Emits one row per item in list order directly into the caller's layout, since there is no
 * container here. An empty list emits nothing.
 */
@Composable
fun DetailItems(items: List<DetailItem>) {
    for (item in items) {
        when (item.type) {
            DetailItemType.TEXT -> TextDetailItem(item)
            DetailItemType.COIN -> CoinDetailItem(item)
            DetailItemType.LINK -> LinkDetailItem(item)
            DetailItemType.IMAGE -> ImageDetailItem(item)
            DetailItemType.TAG -> TagDetailItem(item)
        }
    }
}

/**
 * The label is not clickable. The value text and the arrow icon both call item.onClick. The value
 * takes the remaining width, is end-aligned and is cut to one ellipsized line, so the arrow stays
 * visible.
 */
@Composable
fun LinkDetailItem(item: DetailItem) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(bottom = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = item.label,
            modifier = Modifier.padding(end = 16.dp),
            color = AppTheme.colors.textSecondary,
            fontSize = 14.sp,
            lineHeight = 24.sp,
            style = AppTheme.typography.body
        )
        Text(
            text = item.value,
            modifier = Modifier
                .weight(1f)
                .noRippleClickable { item.onClick() },
            color = AppTheme.colors.textPrimary,
            fontSize = 16.sp,
            textAlign = TextAlign.End,
            lineHeight = 24.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typography.body
        )
        AppIcon(
            modifier = Modifier
                .size(16.dp)
                .noRippleClickable { item.onClick() },
            resId = R.drawable.ic_list_arrow_right
        )
    }
}

/**
 * A right-aligned feedback link with 25dp of space above and 16dp below. Tapping either the text
 * or the icon calls viewState.onFeedbackClick.
 */
@Composable
fun OrderFeedback(viewState: OrderDetailState) {
    Column(Modifier.fillMaxWidth()) {
        Spacer(Modifier.height(25.dp))
        Row(
            Modifier
                .align(Alignment.End)
                .noRippleClickable { viewState.onFeedbackClick() },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.feedback_on_this_order),
                modifier = Modifier.padding(end = 8.dp),
                color = AppTheme.colors.link,
                fontSize = 14.sp,
                lineHeight = 22.sp,
                style = AppTheme.typography.body
            )
            AppIcon(
                modifier = Modifier.size(20.dp),
                resId = R.drawable.ic_enter_right
            )
        }
        Spacer(Modifier.height(16.dp))
    }
}

/**
 * Close icon at the start edge and confirm text at the end edge of a 50dp bar inset 12dp on both
 * sides. Only those two elements react to taps.
 */
@Composable
fun DialogTitleBar(onClose: () -> Unit, onConfirm: () -> Unit) {
    Box(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp)
            .height(50.dp)
    ) {
        AppIcon(
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.CenterStart)
                .noRippleClickable { onClose() },
            resId = R.drawable.ic_nav_close_black
        )
        Text(
            text = stringResource(R.string.confirm_en),
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .noRippleClickable { onConfirm() },
            color = AppTheme.colors.textPrimary,
            fontSize = 16.sp,
            style = AppTheme.typography.label.copy(textAlign = TextAlign.Center)
        )
    }
}

/**
 * The weighted spacer pushes the 32dp image to the right edge. The item's value string is passed
 * to AppImage as its model, and tapping the image calls item.onClick.
 */
@Composable
fun ImageDetailItem(item: DetailItem) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(bottom = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = item.label,
            modifier = Modifier.padding(end = 16.dp),
            color = AppTheme.colors.textSecondary,
            fontSize = 14.sp,
            lineHeight = 24.sp,
            style = AppTheme.typography.body
        )
        Spacer(Modifier.weight(1f))
        AppImage(
            modifier = Modifier
                .size(32.dp)
                .noRippleClickable { item.onClick() },
            model = item.value
        )
    }
}

/**
 * Asks the listener for the next page once the list is scrolled to its last item.
 */
@Composable
fun LoadMoreEffect(
    listState: LazyListState,
    loadState: State<*>,
    items: List<Any>,
    listener: LoadMoreListener
) {
    // rememberUpdatedState lets the long-running collector below read the latest list state,
    // listener and items without restarting the effect each time a new list or listener is passed.
    val currentListState = rememberUpdatedState(listState)
    val currentListener = rememberUpdatedState(listener)
    val currentItems = rememberUpdatedState(items)
    // Keyed on the list state itself, so the collection is restarted only when a different
    // LazyListState instance is passed in.
    LaunchedEffect(currentListState.value) {
        // snapshotFlow emits only when the index of the last visible row changes. For example,
        // with 20 items (lastIndex 19), reaching row 19 triggers one request, and another check
        // happens only after that index changes again. When items is empty, lastIndex is -1, so
        // any visible row triggers a request. When no row is visible, the null index triggers
        // nothing. loadState is read at each emission but does not trigger one, and no request is
        // made while it equals Refreshing.
        snapshotFlow { currentListState.value.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
            .collect { lastVisibleIndex ->
                if (lastVisibleIndex != null &&
                    lastVisibleIndex >= currentItems.value.lastIndex &&
                    loadState.value != Refreshing
                ) {
                    currentListener.value.onLoadMore()
                }
            }
    }
}

/**
 * The caller's modifier is applied first. The clickable comes before the vertical padding, so the
 * whole 16dp-padded height is tappable and shows a ripple.
 */
@Composable
fun MenuRow(modifier: Modifier, icon: Int, text: String, onClick: () -> Unit) {
    Row(
        modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(top = 16.dp, bottom = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AppIcon(
            modifier = Modifier
                .padding(start = 12.dp)
                .size(24.dp),
            resId = icon
        )
        Text(
            text = text,
            modifier = Modifier.padding(start = 8.dp),
            color = AppTheme.colors.textPrimary,
            fontSize = 16.sp,
            lineHeight = 16.sp,
            style = AppTheme.typography.body
        )
    }
}

/**
 * Same layout as the text row, plus a 4dp gap and a 24dp coin icon. The value and the icon both
 * call item.onClick; the label does not.
 */
@Composable
fun CoinDetailItem(item: DetailItem) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(bottom = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = item.label,
            modifier = Modifier.padding(end = 16.dp),
            color = AppTheme.colors.textSecondary,
            fontSize = 14.sp,
            lineHeight = 24.sp,
            style = AppTheme.typography.body
        )
        Text(
            text = item.value,
            modifier = Modifier
                .weight(1f)
                .padding(end = 4.dp)
                .noRippleClickable { item.onClick() },
            color = AppTheme.colors.textPrimary,
            fontSize = 16.sp,
            textAlign = TextAlign.End,
            lineHeight = 24.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typography.body
        )
        AppIcon(
            modifier = Modifier
                .size(24.dp)
                .noRippleClickable { item.onClick() },
            resId = R.drawable.ic_coin
        )
    }
}

/**
 * Label on the left and value right-aligned on one ellipsized line. Only the value calls
 * item.onClick.
 */
@Composable
fun TextDetailItem(item: DetailItem) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(bottom = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = item.label,
            modifier = Modifier.padding(end = 16.dp),
            color = AppTheme.colors.textSecondary,
            fontSize = 14.sp,
            lineHeight = 24.sp,
            style = AppTheme.typography.body
        )
        Text(
            text = item.value,
            modifier = Modifier
                .weight(1f)
                .noRippleClickable { item.onClick() },
            color = AppTheme.colors.textPrimary,
            fontSize = 16.sp,
            textAlign = TextAlign.End,
            lineHeight = 24.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typography.body
        )
    }
}

/**
 * A 6dp gap and a divider separate this title from the content above it, and the title text has
 * 16dp above and 10dp below.
 */
@Composable
fun OrderDetailTitle() {
    Column(Modifier.fillMaxWidth()) {
        Spacer(Modifier.height(6.dp))
        HorizontalDivider()
        Text(
            text = stringResource(R.string.order_detail),
            modifier = Modifier.padding(top = 16.dp, bottom = 10.dp),
            color = AppTheme.colors.textPrimary,
            fontSize = 16.sp,
            textAlign = TextAlign.End,
            lineHeight = 24.sp,
            style = AppTheme.typography.body
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BalanceHistoryList(contentPadding: PaddingValues, state: BalanceHistoryState) {
    // One refreshing flag, loadState equal to Refreshing, drives both the pull-refresh gesture
    // state and the indicator. A refresh therefore shows the spinner and also blocks
    // LoadMoreEffect.
    val loadState = state.loadState
    val listState = rememberUpdatedState(state.listState)
    val pullRefreshState = rememberPullRefreshState(
        refreshing = loadState.value == Refreshing,
        onRefresh = state.onRefresh
    )
    // Only state.records is passed as the item list, so the load-more threshold is based on the
    // records' last index.
    LoadMoreEffect(listState.value, loadState, state.records, state.loadMoreListener)
    // contentPadding is applied before pullRefresh, so both the gesture area and the top-centred
    // indicator sit inside the padded region.
    Box(
        Modifier
            .padding(contentPadding)
            .pullRefresh(pullRefreshState)
    ) {
        // With End alignment, any item narrower than the list is placed against its right edge.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState.value,
            horizontalAlignment = Alignment.End
        ) {
            balanceHistoryItems(state, loadState)
        }
        // Declared after the LazyColumn so the indicator draws above the list rows.
        PullRefreshIndicator(
            refreshing = loadState.value == Refreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            backgroundColor = AppTheme.colors.surface,
            contentColor = AppTheme.colors.primary
        )
    }
}

/**
 * The rounded background is applied before the padding, so it covers the 16dp by 10dp inset. The
 * tap handler is applied after the padding, so taps on that inset ring do not call item.onClick.
 */
@Composable
fun TagDetailItem(item: DetailItem) {
    Text(
        text = item.value,
        modifier = Modifier
            .background(AppTheme.colors.cardBackground, RoundedCornerShape(12.dp))
            .padding(horizontal = 16.dp, vertical = 10.dp)
            .fillMaxWidth()
            .noRippleClickable { item.onClick() },
        color = AppTheme.colors.textSecondary,
        fontSize = 14.sp,
        textAlign = TextAlign.Start,
        lineHeight = 22.sp,
        style = AppTheme.typography.body
    )
}

/**
 * The amount row is centred, and its 24dp vertical padding sets the header's height. The close
 * icon overlaps it at the top end, 16dp down with no end inset, and calls onClose without a
 * ripple.
 */
@Composable
fun CoinAmountHeader(amount: String, onClose: () -> Unit) {
    Box(Modifier.fillMaxWidth()) {
        Row(
            Modifier
                .align(Alignment.Center)
                .padding(vertical = 24.dp)
        ) {
            AppIcon(
                modifier = Modifier.size(24.dp),
                resId = R.drawable.ic_coin
            )
            Text(
                text = amount,
                modifier = Modifier.padding(start = 2.dp),
                color = AppTheme.colors.textPrimary,
                fontSize = 24.sp,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp,
                style = AppTheme.typography.headline
            )
        }
        AppIcon(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 16.dp)
                .size(24.dp)
                .noRippleClickable(onClose),
            resId = R.drawable.ic_room_page_close
        )
    }
}
