package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.chat.balanceEmptyDataItem
import app.chat.balanceNoMoreDataItem

/** A list's footers: the empty page and the "No more data" line (the shared rows of the balance list). */
object ListFooterContent {
    @JvmField
    val emptyContent: @Composable LazyItemScope.() -> Unit = balanceEmptyDataItem

    @JvmField
    val noMoreContent: @Composable LazyItemScope.() -> Unit = balanceNoMoreDataItem
}
