/*
 * Draws one row of a LazyPagingItems<Any> list. It casts the item at an index to the type that
 * variant picks and passes it to the matching row composable.
 */
package app.comment.ui2

import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import app.balancehistory.Item as BalanceRecord
import app.chat.BalanceRecordItem
import app.model.PublishedComment as Comment

/** Draws one loaded row of [pagingItems]; variant 0 shows comments, any other variant balance records. */
internal class PagingItemRenderer(
    private val pagingItems: LazyPagingItems<Any>,
    private val variant: Int
) {
    @Composable
    fun Content(index: Int) {
        when (variant) {
            0 -> {
                // Indexing LazyPagingItems returns null for a placeholder that has not loaded yet,
                // so such a row draws nothing. An item of another type throws ClassCastException.
                val comment = pagingItems[index] as Comment?
                if (comment != null) {
                    CommentItem(comment)
                }
            }
            else -> {
                val record = pagingItems[index] as BalanceRecord?
                if (record != null) {
                    BalanceRecordItem(record)
                }
            }
        }
    }
}
