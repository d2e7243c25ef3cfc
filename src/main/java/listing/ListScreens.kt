package listing

import amen.blessed.app.R
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import actions.ListAction
import app.launcher.invokeComposable

/** A list panel, as the compiled screens call it. */
object ListScreens {
    /**
     * The [items] lines, or [onRetry] while there are none; [more] (the lines past the first page)
     * offers [onViewAll], then [onLoadMore].
     */
    @JvmStatic
    fun listPanel(
        items: List<*>, more: List<*>, onRetry: ListAction, onViewAll: ListAction, onLoadMore: ListAction,
        composer: Composer, changed: Int,
    ) = invokeComposable({
        Column {
            if (items.isEmpty()) {
                TextButton(onRetry) { Text(stringResource(R.string.retry)) }
            }
            items.forEach { Text(it.toString()) }
            if (more.isNotEmpty()) {
                TextButton(onViewAll) { Text(stringResource(R.string.all)) }
                more.forEach { Text(it.toString()) }
                TextButton(onLoadMore) { Text(more.size.toString()) }
            }
        }
    }, composer, changed)
}
