package app.prayer.page

import app.player.control.PlayerButton
import app.player.control.PlayerUtils
import app.player.plan.PlanPlayerViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The plan player's refresh ([id] 5), run after the player's repeat, shuffle or play state
 * changed: the play button shows the controller's state (Paused without a controller).
 */
class PrayerPageLaunchAction(
    private val viewModel: PlanPlayerViewModel,
    completion: Continuation<*>?,
    private val id: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.planInfoState.playerState.value =
            viewModel.mediaController?.let { PlayerUtils.toPlaybackStatus(it) } ?: PlayerButton.Paused
    }
}
