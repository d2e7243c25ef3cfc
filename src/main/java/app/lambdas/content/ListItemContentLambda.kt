package app.lambdas.content

import amen.blessed.app.player.internal.logic.plan.PlanMediaItem
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.blocks.BlockEditContHolder
import app.launcher.invokeComposable
import app.player.media.PlanMediaItemRow
import app.player.plan.PlayListDialogViewState
import app.playlist.PlayListState

/**
 * A lazy list's row content, by [kind]: 3 is the playlist's session row (the [first] list's item at
 * the index, playing when it is [third]'s playing session; a tap plays it); 2 a block editor's row
 * (the [first] list's block at the index, drawn by [second]'s content).
 */
class ListItemContentLambda(val first: List<*>, val second: Any?, val third: Any?, val kind: Int) :
    Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        if (kind == 2) {
            val block = first[index]
            val content = second as BlockEditContHolder
            invokeComposable({ content.content(index, block) }, composer, changed)
            return
        }
        check(kind == 3) { "ListItemContentLambda kind $kind" }
        val item = first[index] as PlanMediaItem
        val state = second as PlayListState
        val viewState = third as PlayListDialogViewState
        invokeComposable({
            PlanMediaItemRow(item, item.sessionId == viewState.playingSessionId.value, state.playerState.value) {
                viewState.onClickSession(item)
            }
        }, composer, changed)
    }
}
