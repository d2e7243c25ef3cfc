package actions

import amen.blessed.app.player.internal.logic.plan.PlanMediaItem
import app.player.plan.PlayListDialogViewState as PlaylistSheetViewState
import functions.ValueCallback

/**
 * A list item's click, by [kind]: 4 hands the option [second] to the callback [first]; 18 plays
 * the playlist sheet [first]'s session [second].
 */
class ClickHandler(val kind: Int, val first: Any?, val second: Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        4 -> (first as ValueCallback?)?.invoke(second)
        18 -> (first as PlaylistSheetViewState).onClickSession(second as PlanMediaItem)
        else -> throw IllegalArgumentException("No click for kind $kind")
    }
}
