package app.balancehistory.compose

import amen.blessed.app.R
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.balancehistory.AdUtils
import app.balancehistory.AlignmentSpec
import app.balancehistory.BalanceHistoryDialogViewState
import app.balancehistory.BalanceHistoryPagingViewState
import app.balancehistory.BalanceHistoryTimePickerDialogViewState
import app.balancehistory.BalanceHistoryTopBarMenuPopupViewState
import app.balancehistory.BalanceHistoryViewModel
import app.balancehistory.BillingClientCoroutine
import app.balancehistory.ColorStop
import app.balancehistory.Head
import app.balancehistory.Item
import app.balancehistory.Widget
import app.balancehistory.WidgetStyle
import app.balancehistory.model.DetailItemType
import app.balancehistory.paging.LoadMoreListener
import app.chat.balanceLoadingItem
import app.chat.balanceNoMoreDataItem
import app.compose.textfield.NavigationActionLambda
import app.dialog2.AppTypography
import app.launcher.invokeComposable
import app.ui.widget.AppBottomSheet

/* The balance history screen's parts around the rows of BookingListLambda.kt: the list, the order
 * detail sheet, the month picker and the top bar menu. */

/** The theme as the history rows read it: its role colors as Compose Colors, and its text styles. */
object HistoryTheme {
    val colors: HistoryColors get() = HistoryColors
    val typography: AppTypography get() = app.dialog2.AppTheme.typography
}

/** The role colors of the history screen. */
object HistoryColors {
    private val theme get() = app.dialog2.AppTheme.colors
    val background: Color get() = theme.background.color
    val cardBackground: Color get() = theme.cardBackground.color
    val link: Color get() = theme.link.color
    val primary: Color get() = theme.primary.color
    val surface: Color get() = theme.surface.color
    val textPrimary: Color get() = theme.textPrimary.color
    val textSecondary: Color get() = theme.textSecondary.color
}

/* The row and dialog states under the names the rows use. */
val Widget.type: DetailItemType
    get() = when (style) {
        WidgetStyle.Normal -> DetailItemType.TEXT
        WidgetStyle.Money -> DetailItemType.COIN
        WidgetStyle.Click -> DetailItemType.LINK
        WidgetStyle.Icon -> DetailItemType.IMAGE
    }
val BalanceHistoryDialogViewState.onDismiss: () -> Unit get() = onDismissRequest

/** Feedback on the order shown: the first commit's [NavigationActionLambda] case 16. */
fun BalanceHistoryDialogViewState.onFeedbackClick() {
    NavigationActionLambda(this, 16).invoke()
}

val BalanceHistoryTopBarMenuPopupViewState.onClick: () -> Unit get() = { onDismissRequest.invoke() }
@Suppress("UNCHECKED_CAST")
val BalanceHistoryPagingViewState.records: List<Any> get() = stateList as List<Any>
val BalanceHistoryPagingViewState.onRefresh: () -> Unit get() = { pullRefresh.invoke() }
val BalanceHistoryPagingViewState.loadMoreListener: LoadMoreListener get() = LoadMoreListener { loadMore.invoke() }

/** The coin detail sheet's body: the amount and the order rows. */
@Composable
fun CoinDetailContent(viewState: BalanceHistoryDialogViewState) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        CoinAmountHeader(viewState.title, viewState.onDismissRequest)
        DetailItems(viewState.orderWidgets)
    }
}

/** The top bar menu, feedback and FAQs: the first commit's [DonationDialogContent] case 0, in the menu's AnimatedVisibility. */
@Composable
fun AnimatedVisibilityScope.OverlayContent(viewState: BalanceHistoryTopBarMenuPopupViewState) {
    // Called with the scope as Any?, so the (captured, lambdaId) form's invoke runs, not the live reminder's overload.
    DonationDialogContent(viewState, 0).invoke(this as Any?, currentComposer, 0)
}

/** The rows of the list: month heads and entries, then the state of the next page. */
fun LazyListScope.balanceHistoryItems(state: BalanceHistoryPagingViewState, loadState: State<*>) {
    val rows = state.records
    if (rows.isEmpty()) {
        when (loadState.value) {
            ColorStop -> item {
                HistoryItemComposable(R.drawable.pic_default_error, R.string.network_error_please_check_your_connection, null) {
                    state.retry.invoke()
                }(this)
            }
            BillingClientCoroutine -> item {
                HistoryItemComposable(R.drawable.pic_default_empty, R.string.no_data, null) {}(this)
            }
            else -> {}
        }
        return
    }
    items(rows) { row ->
        val viewModel = viewModel<BalanceHistoryViewModel>()
        when (row) {
            is Head -> MonthHeaderItem(row, viewModel)
            is Item -> BalanceRecordItem(row, viewModel)
        }
    }
    // Below the last row: while the next page loads and after the last one, the first commit's rows of
    // its paged balance list (balanceLoadingItem, balanceNoMoreDataItem); a retry after a failure.
    item {
        when (loadState.value) {
            AdUtils -> balanceLoadingItem()
            AlignmentSpec -> LoadMoreRetry { state.loadMore.invoke() }
            BillingClientCoroutine -> balanceNoMoreDataItem()
            else -> {}
        }
    }
}

/** Below the last row after a failed load: a retry. */
@Composable
private fun LoadMoreRetry(onRetry: () -> Unit) {
    Box(Modifier.fillMaxWidth().padding(vertical = 16.dp), contentAlignment = Alignment.Center) {
        Text(
            text = stringResource(R.string.retry),
            modifier = Modifier.clickable(onClick = onRetry),
            color = HistoryColors.link,
            fontSize = 14.sp,
        )
    }
}

/**
 * The screen's parts called the compiled way (with an explicit composer) by BalanceHistoryContent:
 * the list with its order detail sheet, the month picker and the top bar menu.
 */
object BookingListLambda {
    /** The top bar menu's row ([MenuRow]: the [icon] and [text], the row calling [onClick]). */
    @JvmStatic
    fun SectionTitle(icon: Int, changed: Int, onClick: Function0<*>, text: String, composer: Composer, modifier: Modifier) {
        val body: @Composable () -> Unit = { MenuRow(modifier, icon, text) { onClick.invoke() } }
        invokeComposable(body, composer, changed)
    }

    @JvmStatic
    fun PagingContent(state: BalanceHistoryPagingViewState, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            val viewModel = viewModel<BalanceHistoryViewModel>()
            BalanceHistoryList(PaddingValues(top = 56.dp), state)
            OrderDetailSheet(viewModel.uiState)
        }
        invokeComposable(body, composer, changed)
    }

    @JvmStatic
    fun TimePickerDialog(state: BalanceHistoryTimePickerDialogViewState, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            AppBottomSheet(visible = state.visible, onDismissRequest = state.onDismissRequest, dragHandle = null) {
                ContentLambda(state).invoke(currentComposer, 0)
            }
        }
        invokeComposable(body, composer, changed)
    }

    @JvmStatic
    fun TopBarMenuPopup(state: BalanceHistoryTopBarMenuPopupViewState, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Overlay(state) }
        invokeComposable(body, composer, changed)
    }

    /* The time range options (today, week, month, year, all): each a row of its widget. */
    @JvmStatic
    fun selectToday(option: Widget, composer: Composer, changed: Int) = timeRangeOption(option, composer, changed)

    @JvmStatic
    fun selectWeek(option: Widget, composer: Composer, changed: Int) = timeRangeOption(option, composer, changed)

    @JvmStatic
    fun selectMonth(option: Widget, composer: Composer, changed: Int) = timeRangeOption(option, composer, changed)

    @JvmStatic
    fun selectYear(option: Widget, composer: Composer, changed: Int) = timeRangeOption(option, composer, changed)

    @JvmStatic
    fun selectAll(option: Widget, composer: Composer, changed: Int) = timeRangeOption(option, composer, changed)

    private fun timeRangeOption(option: Widget, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { TextDetailItem(option) }
        invokeComposable(body, composer, changed)
    }
}

/* The order detail sheet as HistoryContentLambda lays it out. */
val BalanceHistoryDialogViewState.subtitle: String get() = orderWidgets.firstOrNull()?.value.orEmpty()

/** The amount spent and, below it, the kind of order. */
@Composable
fun DialogHeader(title: String, subtitle: String) {
    Column(Modifier.fillMaxWidth().padding(vertical = 16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(title, color = HistoryColors.textPrimary, fontSize = 24.sp, style = HistoryTheme.typography.headline)
        Text(subtitle, modifier = Modifier.padding(top = 4.dp), color = HistoryColors.textSecondary, fontSize = 14.sp)
    }
}
