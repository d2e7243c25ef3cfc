/*
 * Adds one item to a lazy list that shows the error picture, a failed-request message and a retry
 * button wired to onClick.
 */
package pagingstate

import amen.blessed.app.R
import androidx.compose.foundation.lazy.LazyListScope
import statepage.PagingActions
import statepage.StatePage

/** Adds the failed-load page, whose button runs [onClick]. */
fun LazyListScope.statePageItem(onClick: PagingActions) {
    // The key is fixed, so adding this item twice to one list would give duplicate keys.
    item(key = "statePage", contentType = "statePage") {
        StatePage(R.drawable.pic_default_error, R.string.request_failed_please_try_again_later, R.string.retry_en, onClick)
    }
}
