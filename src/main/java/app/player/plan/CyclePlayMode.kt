/*
 * Advances the plan player's repeat mode one step around a fixed four-mode loop. It then shows a
 * toast naming the new mode, saves the mode with the current playback speed in preferences, and
 * applies it to the player.
 */
package app.player.plan

import amen.blessed.app.R
import app.api.BaseViewModel.Companion as BasicActivityLauncher
import app.launch.AppPreferences
import app.model.MediaPreference
import app.player.control.PlayerViewModel
import app.player.control.RepeatMode

class CyclePlayMode(private val receiver: PlanPlayerViewModel) : () -> Unit {
    override operator fun invoke() {
        val viewState = receiver.planInfoState
        // The loop runs SingleCycle, ListCycle, ShufflePlay, OrderPlay and back to SingleCycle, so
        // four calls return to the starting mode.
        val targetMode = when (viewState.repeatMode.value) {
            RepeatMode.SingleCycle -> RepeatMode.ListCycle
            RepeatMode.ListCycle -> RepeatMode.ShufflePlay
            RepeatMode.ShufflePlay -> RepeatMode.OrderPlay
            RepeatMode.OrderPlay -> RepeatMode.SingleCycle
        }
        viewState.repeatMode.value = targetMode
        BasicActivityLauncher.showToastRes(
            when (targetMode) {
                RepeatMode.OrderPlay -> R.string.order_play
                RepeatMode.SingleCycle -> R.string.single_cycle
                RepeatMode.ListCycle -> R.string.list_cycle
                RepeatMode.ShufflePlay -> R.string.shuffle_play
            }
        )
        val speed = PlayerViewModel.getPlaybackSpeed()
        // The preference stores speed and mode together, so the current speed is read and written
        // back unchanged.
        AppPreferences.mediaPreference = MediaPreference(speed.speed, targetMode.code)
        receiver.applyRepeatMode(targetMode)
    }
}
