package app.ui.emptypage

import amen.blessed.app.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.common.ErrorWithRetry
import app.ui.theme.AppTheme

/** The empty list's page: the empty picture and [title] (or "No data"). */
@Composable
fun EmptyDataPage(title: String?) {
    Column(
        Modifier.fillMaxWidth().padding(top = 120.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Image(painterResource(R.drawable.pic_default_empty), null, Modifier.size(120.dp))
        Text(title ?: stringResource(R.string.no_data), color = AppTheme.colors.textSecondary.color)
    }
}

/** The page of a refresh that failed: its message and a button that tries again ([onRetryClick]). */
@Composable
fun RefreshFailedPage(onRetryClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(top = 120.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        ErrorWithRetry(onRetryClick)
    }
}
