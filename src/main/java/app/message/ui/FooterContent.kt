package app.message.ui

import amen.blessed.app.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dialog2.AppComponents
import app.launcher.invokeComposable
import app.ui.emptypage.RefreshFailedPage
import app.ui.emptypage.addRefreshFailedPage
import loadmore.LoadMoreErrorItem

/**
 * A message list's footer row around [action]: "view all" (kinds 3, 7, 9), the failed next page with its
 * retry (4, 5, 10, 14) or the failed first load with its retry (6, 11, 13).
 */
class FooterContent(private val action: () -> Unit, private val kind: Int) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = invokeComposable({
        when (kind) {
            3, 7, 9 -> Box(Modifier.fillMaxWidth().clickable(onClick = action).padding(vertical = 16.dp), contentAlignment = Alignment.Center) {
                Text(stringResource(R.string.view))
            }
            6, 11, 13 -> RefreshFailedPage(action)
            else -> LoadMoreErrorItem(action)
        }
    }, composer, changed)
}

/** A message list's rows after its entries: the next page loading, the end, the failed first load. */
object MessageListRows {
    /** The first commit's loading row, ComposeLambdaSwitch case 7 (AppComponents.Placeholder). */
    @JvmField
    val loadMoreData: @Composable LazyItemScope.() -> Unit = AppComponents.Placeholder

    /** The first commit's "No more data" row, ComposeLambdaSwitch case 6 (AppComponents.ContentLambda). */
    @JvmField
    val theEnd: @Composable LazyItemScope.() -> Unit = AppComponents.ContentLambda

    @JvmStatic
    fun refreshFailedPage(list: LazyListScope, onRetry: () -> Unit) = list.addRefreshFailedPage(onRetry)
}
