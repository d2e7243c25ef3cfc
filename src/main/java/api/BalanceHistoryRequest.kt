package api

/**
 * One page of the coin balance history: [pageNo] counts from 1; [filterTimestamp] (epoch
 * milliseconds) limits the entries to those made up to that time, none when null.
 */
data class BalanceHistoryRequest(
    val pageNo: Int,
    val filterTimestamp: Long?,
)
