package mediarows

import amen.blessed.app.player.internal.logic.plan.PlanMediaItem
import androidx.compose.runtime.Composer
import app.launcher.invokeComposable
import app.player.media.PlanMediaItemRow
import app.player.control.PlayerButton as PlayerState

/** The playlist's session row (PlanMediaItemRow), as compiled lists call it (with their composer). */
object MediaRows {
    @JvmStatic
    fun mediaRow(item: PlanMediaItem, playing: Boolean, playerState: PlayerState?, onClick: (() -> Any?)?, composer: Composer, changed: Int) =
        invokeComposable({
            PlanMediaItemRow(item, playing, playerState ?: PlayerState.Paused) { onClick?.invoke() }
        }, composer, changed)
}
