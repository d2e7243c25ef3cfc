package app.chat

import amen.blessed.app.R
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import app.balancehistory.BalanceHistoryViewModel
import app.balancehistory.compose.HistoryItemComposable
import app.balancehistory.Item as BalanceRecord
import app.dialog2.AppComponents

/** The paged balance list's rows: a record, the empty page, the loading spinner and the end line. */
@Composable
fun BalanceRecordItem(record: BalanceRecord) {
    app.balancehistory.compose.BalanceRecordItem(record, viewModel<BalanceHistoryViewModel>())
}

val balanceEmptyDataItem: @Composable LazyItemScope.() -> Unit = {
    HistoryItemComposable(R.drawable.pic_default_empty, R.string.no_data, null) {}(this)
}

/** The paged lists' loading row (AppComponents.Placeholder). */
val balanceLoadingItem = AppComponents.Placeholder

/** The paged lists' end row, "No more data" (AppComponents.ContentLambda). */
val balanceNoMoreDataItem = AppComponents.ContentLambda
