package app.activity

import amen.blessed.app.R
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.verse.compose.TopBar

/** The liked verses page's top bar: back and its title. */
@Composable
fun VerseListTopBar() {
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    androidx.compose.foundation.layout.Box(Modifier.statusBarsPadding()) {
        TopBar(stringResource(R.string.collections), { backDispatcher?.onBackPressed() }, null)
    }
}
