/*
 * Builds and holds the Compose state for an order detail dialog in the balance history. There are
 * two builders. One builds the view for a chat session and the other for a gift donation. Each
 * copies the current state, fills in the title and two lists of widget rows, and returns the
 * result without writing it back, so a caller must assign it to uiStateHolder before the dialog
 * appears. dismissDetailDialog writes the hidden, empty state straight into the holder. The row
 * callbacks and onFeedback send taps back to the action methods at the end of the class.
 */
package app.balancehistory

import amen.blessed.app.R
import app.api.BaseViewModel
import app.model.BalanceType
import app.model.ChatBalanceHistory
import app.util.TimeRangeFormatter
import app.navigation3.PathHelper as PageLauncher
import androidx.compose.runtime.mutableStateOf
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Both order-time rows format with fullPattern, which this class does not declare itself.
 */
open class OrderDetailDialogModel : DateTimePatterns() {

    /**
     * Starts hidden with no item. Dismiss and feedback are bound method references to this
     * instance, and every later copy of the state carries them along unchanged.
     */
    val uiStateHolder = mutableStateOf(
        BalanceHistoryDialogViewState(
            visible = false,
            itemData = null,
            title = "",
            orderWidgets = emptyList(),
            orderDetailWidgets = emptyList(),
            onDismissRequest = ::dismissDetailDialog,
            onFeedback = ::onFeedback
        )
    )
    /**
     * Reads the holder's current value, so each builder copies from whatever state is on screen.
     */
    val uiState: BalanceHistoryDialogViewState get() = uiStateHolder.value

    /**
     * Title is the coin string with a minus sign in front, so a coinString of "50" gives "-50".
     * Only PUBLIC_CHAT_WITH counts as a public chat; any other balance type is labelled a private
     * chat. A null linkingMicEndTime is formatted as 0L rather than skipped.
     */
    fun buildDetailContent(item: ChatBalanceHistory): BalanceHistoryDialogViewState {
        val currentState = uiState
        val title = "-${item.coinString}"

        val orderWidgets = listOf(
            // Order type
            Widget(
                style = WidgetStyle.Normal,
                label = BaseViewModel.getStringSafe(R.string.order_type),
                value = if (item.balanceType == BalanceType.PUBLIC_CHAT_WITH)
                    BaseViewModel.getStringSafe(R.string.public_chat)
                else
                    BaseViewModel.getStringSafe(R.string.private_chat),
                callback = { }
            ),
            // Order ID
            Widget(
                style = WidgetStyle.Normal,
                label = BaseViewModel.getStringSafe(R.string.order_id),
                value = item.id.toString(),
                callback = { onBalanceHistoryOrderIdCopy(item) }
            ),
            // Order time
            Widget(
                style = WidgetStyle.Normal,
                label = BaseViewModel.getStringSafe(R.string.order_time),
                value = TimeRangeFormatter.formatWithPattern(item.linkingMicEndTime ?: 0L, fullPattern),
                callback = {}
            )
        )

        // Durations arrive in seconds and are multiplied by 1000 for the formatter, so 90 becomes
        // 90000 ms. A null duration shows as zero, and a null host name shows as an empty string.
        val orderDetailWidgets = listOf(
            // Host name
            Widget(
                style = WidgetStyle.Normal,
                label = BaseViewModel.getStringSafe(R.string.host_name),
                value = item.hostName ?: "",
                callback = { }
            ),
            // Total session
            Widget(
                style = WidgetStyle.Normal,
                label = BaseViewModel.getStringSafe(R.string.total_session_time),
                value = TimeRangeFormatter.formatDuration((item.totalSessionTime ?: 0L) * 1000),
                callback = { }
            ),
            // Service
            Widget(
                style = WidgetStyle.Normal,
                label = BaseViewModel.getStringSafe(R.string.service_time),
                value = TimeRangeFormatter.formatDuration((item.serviceTime ?: 0L) * 1000),
                callback = { }
            ),
            // Paid time
            Widget(
                style = WidgetStyle.Normal,
                label = BaseViewModel.getStringSafe(R.string.paid_time),
                value = TimeRangeFormatter.formatDuration((item.paidTime ?: 0L) * 1000),
                callback = { }
            ),
            // Cost per minute
            Widget(
                style = WidgetStyle.Money,
                label = BaseViewModel.getStringSafe(R.string.cost_per_minute),
                value = item.costPerMinuteString,
                callback = { }
            ),
            // Total cost
            Widget(
                style = WidgetStyle.Money,
                label = BaseViewModel.getStringSafe(R.string.total_cost),
                value = item.totalCostString,
                callback = { }
            )
        )

        // copy keeps onDismissRequest and onFeedback from the current state and replaces only the
        // content fields.
        return currentState.copy(
            visible = true,
            itemData = item,
            title = title,
            orderWidgets = orderWidgets,
            orderDetailWidgets = orderDetailWidgets
        )
    }

    /**
     * A null giftDetail leaves both the gift name and the host name empty. The "donated to" text
     * is still built, with blanks in their place.
     */
    fun buildDonationContent(item: ChatBalanceHistory): BalanceHistoryDialogViewState {
        val currentState = uiState
        val giftName = item.giftDetail?.giftName ?: ""
        val hostName = item.giftDetail?.hostName ?: ""
        val title = "-${item.coinString}"

        val orderWidgets = listOf(
            // Order type
            Widget(
                style = WidgetStyle.Normal,
                label = BaseViewModel.getStringSafe(R.string.order_type),
                value = BaseViewModel.getStringFormatted(
                    R.string.donated_xx_to_xx,
                    giftName,
                    hostName
                ),
                callback = { }
            ),
            // Order ID
            Widget(
                style = WidgetStyle.Normal,
                label = BaseViewModel.getStringSafe(R.string.order_id),
                value = item.id.toString(),
                callback = { onBalanceHistoryOrderIdCopy(item) }
            ),
            // Order time
            Widget(
                style = WidgetStyle.Normal,
                label = BaseViewModel.getStringSafe(R.string.order_time),
                value = runCatching {
                    // A new formatter is made on each call because SimpleDateFormat is not
                    // thread-safe. Locale.US keeps digits and month names the same on every
                    // device. createTime is taken as epoch milliseconds. If the pattern is
                    // rejected, runCatching turns the failure into an empty string.
                    SimpleDateFormat(fullPattern, Locale.US).format(Date(item.createTime))
                }.getOrDefault(""),
                callback = { }
            )
        )

        // The host name row is the one Click-style row. Apart from the order ID row, it is the
        // only row whose callback does anything.
        val giftDetailWidgets = listOf(
            // Host name
            Widget(
                style = WidgetStyle.Click,
                label = BaseViewModel.getStringSafe(R.string.host_name),
                value = hostName,
                callback = { onBalanceHistoryHostNameCopy(item) }
            ),
            // Gift number
            Widget(
                style = WidgetStyle.Normal,
                label = BaseViewModel.getStringSafe(R.string.the_number_of_gifts),
                value = item.giftDetail?.giftNumber?.toString() ?: "",
                callback = { }
            ),
            // Gift name
            Widget(
                style = WidgetStyle.Normal,
                label = BaseViewModel.getStringSafe(R.string.gift_name),
                value = item.giftDetail?.giftName ?: "",
                callback = { }
            ),
            // Gift icon
            Widget(
                style = WidgetStyle.Icon,
                label = BaseViewModel.getStringSafe(R.string.gift_icon),
                value = item.giftDetail?.giftIcon ?: "",
                callback = { }
            )
        )

        // The gift rows fill the orderDetailWidgets slot, so the dialog lays out both kinds of
        // order the same way.
        return currentState.copy(
            visible = true,
            itemData = item,
            title = title,
            orderWidgets = orderWidgets,
            orderDetailWidgets = giftDetailWidgets
        )
    }

    /**
     * Unlike the builders, this writes to the holder directly. The callbacks survive because copy
     * keeps them.
     */
    fun dismissDetailDialog() {
        uiStateHolder.value = uiState.copy(
            visible = false,
            itemData = null,
            title = "",
            orderWidgets = emptyList(),
            orderDetailWidgets = emptyList()
        )
    }

    /** Copies the order id and says so. */
    fun onBalanceHistoryOrderIdCopy(item: ChatBalanceHistory) {
        BalanceHistoryMenuActions(item, 0).invoke()
    }

    /** The host name of a donation opens the host's profile. */
    fun onBalanceHistoryHostNameCopy(item: ChatBalanceHistory) {
        BalanceHistoryMenuActions(item, this).invoke()
    }

    /** Feedback on the order shown: closes the dialog and opens the feedback page. */
    fun onFeedback(item: ChatBalanceHistory) {
        // Dismisses before navigating so the dialog is not still showing when the user comes back
        // from the feedback page.
        dismissDetailDialog()
        // The destination is chosen by its string route name.
        PageLauncher.processPath("ChatroomFeedbackPage")
    }
}
