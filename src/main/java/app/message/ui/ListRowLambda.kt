package app.message.ui

import amen.blessed.app.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import app.bible.BibleReaderViewModel
import app.launcher.invokeComposable
import app.ui.emptypage.EmptyDataPage
import retrypage.RetryItem

/**
 * Rows of the lists' compiled forms: kind 1 is the chapter's "mark as read" (the reader [first], shown while
 * the read state [second] is not true); 12, 13 and 15 are a message list's empty page, titled [first], with
 * its retry [second].
 */
class ListRowLambda(private val kind: Int, private val first: Any?, private val second: Any?) : Function3<LazyItemScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = invokeComposable({
        if (kind == 1) {
            val viewModel = first as BibleReaderViewModel
            if ((second as State<*>).value != true) {
                TextButton({ viewModel.onClickMarkAsRead() }) { Text(stringResource(R.string.mark_as_read)) }
            }
        } else {
            Column {
                scope.EmptyDataPage(first as String?)
                RetryItem(second as () -> Unit)
            }
        }
    }, composer, changed)
}
