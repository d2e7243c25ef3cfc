package app.balancehistory

import amen.blessed.app.R
import api.BalanceHistoryRequest
import app.api.ApiService
import app.api.ApiService2
import app.api.BaseViewModel
import app.model.BalanceType
import app.model.ChatBalanceHistory
import app.model.PagingWrap
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.launch

/**
 * Loads pages of the coin balance history from the server and turns them into list rows: a
 * [Head] before the first entry of each month, then an [Item] per entry. [timePattern] formats
 * each entry's time.
 */
class BalanceHistoryData(private val api: ApiService2, private val timePattern: String) {
    /** The month of the last row handed out, so a page that continues a month adds no second head. */
    private var lastMonth: String? = null

    /** Runs [request] on the api's scope and hands its rows, or its failure, to [callback]. */
    fun getBalanceHistoryList(request: BalanceHistoryRequest, callback: (Result<PagingWrap<TimeSource>>) -> Unit) {
        api.coroutineScope.launch {
            val block: suspend (ApiService) -> Any? = { it.getBalanceHistory(request.pageNo, request.filterTimestamp) }
            val result = runCatching {
                @Suppress("UNCHECKED_CAST")
                api.execute(block as Function2<Any?, Continuation<Any?>, Any?>) as PagingWrap<ChatBalanceHistory>
            }
            callback(result.map { toRows(it, request.pageNo == 1) })
        }
    }

    private fun toRows(page: PagingWrap<ChatBalanceHistory>, firstPage: Boolean): PagingWrap<TimeSource> {
        if (firstPage) lastMonth = null
        val rows = ArrayList<TimeSource>()
        val monthFormat = SimpleDateFormat("MMMM yyyy", Locale.US)
        for (entry in page.list) {
            // Entries of a kind this version doesn't know are left out.
            val type = entry.balanceType ?: continue
            val month = monthFormat.format(Date(entry.createTime))
            if (month != lastMonth) {
                rows.add(Head(entry.createTime, month))
                lastMonth = month
            }
            rows.add(
                Item(
                    entry.id,
                    entry.createTime,
                    type,
                    title(entry, type),
                    SimpleDateFormat(timePattern, Locale.US).format(Date(entry.createTime)),
                    "-" + entry.coinString,
                    entry,
                )
            )
        }
        return PagingWrap(page.hasMore, page.total, rows)
    }

    private fun title(entry: ChatBalanceHistory, type: BalanceType): String = when (type) {
        BalanceType.PUBLIC_CHAT_WITH -> BaseViewModel.getStringSafe(R.string.public_chat)
        BalanceType.PRIVATE_CHAT_WITH -> BaseViewModel.getStringSafe(R.string.private_chat)
        BalanceType.DONATION -> BaseViewModel.getStringFormatted(
            R.string.donated_xx_to_xx,
            entry.giftDetail?.giftName ?: "",
            entry.giftDetail?.hostName ?: "",
        )
    }
}
