package statepage

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import app.balancehistory.compose.HistoryItemComposable

/** A whole-list state page: an image, a line of text and a button running [onClick]. */
@Composable
fun LazyItemScope.StatePage(@DrawableRes image: Int, @StringRes text: Int, @StringRes button: Int, onClick: () -> Unit) {
    HistoryItemComposable(image, text, button, onClick)(this)
}

/** The state pages' buttons: [kind] 1 and 3 retry the failed load, 0 and 2 reload from the first page. */
class PagingActions(private val pagingItems: LazyPagingItems<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1, 3 -> pagingItems.retry()
            else -> pagingItems.refresh()
        }
    }
}
