package app.chat

import amen.blessed.app.R
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.balancehistory.viewmodel.BalanceHistoryViewModel
import app.balancehistory.compose.HistoryItemComposable
import app.balancehistory.model.BalanceRecord
import designsystem.AppTheme

/** The paged balance list's rows: a record, the empty page, the loading spinner and the end line. */
@Composable
fun BalanceRecordItem(record: BalanceRecord) {
    app.balancehistory.compose.BalanceRecordItem(record, viewModel<BalanceHistoryViewModel>())
}

val balanceEmptyDataItem: @Composable LazyItemScope.() -> Unit = {
    HistoryItemComposable(R.drawable.pic_default_empty, R.string.no_data, null) {}(this)
}

val balanceLoadingItem: @Composable LazyItemScope.() -> Unit = {
    Box(Modifier.fillMaxWidth().padding(vertical = 16.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(Modifier.width(24.dp))
    }
}

val balanceNoMoreDataItem: @Composable LazyItemScope.() -> Unit = {
    Box(Modifier.fillMaxWidth().padding(vertical = 16.dp), contentAlignment = Alignment.Center) {
        Text(stringResource(R.string.no_more_data), color = AppTheme.colors.text.primary, fontSize = 12.sp)
    }
}
