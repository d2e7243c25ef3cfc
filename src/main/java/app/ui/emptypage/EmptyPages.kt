package app.ui.emptypage

import amen.blessed.app.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import composables.AppHelpers
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.common.ErrorWithRetry

/**
 * The empty list's page: the first commit's composables.AppHelpers case 1 (a 166 dp gap, the empty picture, a
 * 24 dp gap and [title], or "No data"), filling the list.
 */
@Composable
fun LazyItemScope.EmptyDataPage(title: String?) {
    AppHelpers(title ?: stringResource(R.string.no_data), 1).invoke(this, currentComposer, 0)
}

/** The page of a refresh that failed: its message and a button that tries again ([onRetryClick]). */
@Composable
fun RefreshFailedPage(onRetryClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(top = 120.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        ErrorWithRetry(onRetryClick)
    }
}
