package app.dispatch4

import amen.blessed.app.R
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import mutable.ComposeLambda

/** The paged grid's footer items (LazyGridItemScope content): a progress indicator while a page loads, and the end of the list. */
object PagingStateSingletons {
    @JvmField val loading = ComposeLambda(-1283742341, PagingFooter(0), false)
    @JvmField val noMoreData = ComposeLambda(-1283742342, PagingFooter(1), false)
}

class PagingFooter(val kind: Int) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                if (kind == 0) CircularProgressIndicator() else Text(stringResource(R.string.no_more_data), fontSize = 12.sp)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
