package app.conversation.ui

import amen.blessed.app.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** The empty messages list's button label: it reloads the list. */
val EmptyInboxButtonContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.refresh))
}
