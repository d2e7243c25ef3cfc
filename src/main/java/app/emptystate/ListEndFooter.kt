package app.emptystate

import amen.blessed.app.R
import androidx.compose.runtime.Composable
import app.chat.EmptyStateText

/** The footer under a list's last page: "No more data". */
@Composable
fun ListEndFooter() {
    EmptyStateText(R.string.no_more_data)
}
