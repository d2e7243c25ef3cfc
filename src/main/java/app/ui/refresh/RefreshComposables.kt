package app.ui.refresh

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.message.ui.MessageListRows
import app.ui.emptypage.EmptyDataPage

/** A paged list's rows after its entries: the next page loading, and the empty page. */
object RefreshComposables {
    @JvmField
    val loadMoreData: @Composable LazyItemScope.() -> Unit = MessageListRows.loadMoreData

    @JvmField
    val emptyDataPage: @Composable LazyItemScope.() -> Unit = { EmptyDataPage(null) }
}
