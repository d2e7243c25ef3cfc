package listing

import amen.blessed.app.R
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.launcher.invokeComposable
import feed.FeedUiState

/** A feed list that can be refreshed, as the compiled screens call it. */
object RefreshableFeed {
    /** A progress bar while [state] is refreshing, a line an entry of [items], and while [enabled] a refresh button that calls [onRefresh]. */
    @JvmStatic
    fun feedList(items: List<*>, state: FeedUiState, enabled: Boolean, onRefresh: Function0<*>, composer: Composer, changed: Int) =
        invokeComposable({
            Column {
                if (state.refreshing) LinearProgressIndicator()
                items.forEach { Text(it.toString()) }
                if (enabled) TextButton({ onRefresh() }) { Text(stringResource(R.string.refresh)) }
            }
        }, composer, changed)
}
