package app.ui.nodes

import amen.blessed.app.R
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems
import app.dispatch4.DownloadedImage
import app.quizhistory.QuizChallengeHistory

/**
 * A paged grid's item content (LazyGridItemScope, index, Composer, changed) picked by [kind]. 2: a quiz
 * history image of [items] with its unlock date; a tap hands the item to [onClick]; the image is shared
 * with the large view when [sharedScope] and [visibilityScope] are the page's transition scopes.
 */
class ComposeNode(val items: Any?, val sharedScope: Any?, val visibilityScope: Any?, val onClick: Any?, val kind: Int) :
    Function4<Any?, Int, Composer, Int, Unit> {
    @OptIn(ExperimentalSharedTransitionApi::class)
    override fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = body@{
            val item = (items as LazyPagingItems<*>)[index] ?: return@body
            val image = item as QuizChallengeHistory
            Column(Modifier.clickable { @Suppress("UNCHECKED_CAST") (onClick as (Any?) -> Any?)(item) }, verticalArrangement = Arrangement.spacedBy(4.dp)) {
                val shared = if (sharedScope is SharedTransitionScope && visibilityScope is AnimatedVisibilityScope) {
                    with(sharedScope) { Modifier.sharedElement(rememberSharedContentState(image.imageUrl), visibilityScope) }
                } else Modifier
                DownloadedImage(image.imageUrl, shared.fillMaxWidth().aspectRatio(1f))
                Text(stringResource(R.string.unlocked_on_s, image.unlockedTime), fontSize = 12.sp)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
