package app.lambdas.content

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.blocks.BlockEditContHolder
import app.launcher.invokeComposable

/**
 * A lazy list's row content, by [kind]: 2 a block editor's row (the [first] list's block at the
 * index, drawn by [second]'s content). The playlist's session row (kind 3) is the first commit's
 * `app.ui.composables.LazyItemContent` case 3.
 */
class ListItemContentLambda(val first: List<*>, val second: Any?, val third: Any?, val kind: Int) :
    Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        check(kind == 2) { "ListItemContentLambda kind $kind" }
        val block = first[index]
        val content = second as BlockEditContHolder
        invokeComposable({ content.content(index, block) }, composer, changed)
    }
}
