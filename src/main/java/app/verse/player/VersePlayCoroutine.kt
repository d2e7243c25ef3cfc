/*
 * Decides whether the view model's verse may play and acts on the result. The verse comes from the
 * view model or, failing that, from the shared currentVerse, which is then set to it. With no
 * verse at all, the controller is torn down and the ticker fires. Otherwise the metadata is shown
 * first. Playable verses rebuild the controller and play, while locked ones show the unlock
 * prompt, stop the shared player and start loading an ad.
 */
package app.verse.player

import androidx.appcompat.app.AppCompatActivity
import app.api.BaseViewModel
import app.welvevan.SyveTiaMediaTask
import app.model.DependencyResolver
import app.player.media.MediaItemFactory
import app.player.control.PlayerStateHolder
import app.launch.ActivityTracker
import app.launch.AppPreferences
import amen.blessed.app.base.analytics.AppAnalytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class VersePlayCoroutine(
    private val viewModel: VersePlayerViewModel,
) {

    suspend operator fun invoke() {
        val vm = viewModel
        val verse = vm.verse ?: VersePlayerViewModel.currentVerse
        VersePlayerViewModel.currentVerse = verse
        if (verse == null) {
            try {
                vm.mediaController?.let { ctrl ->
                    ctrl.removeListener(vm.playerListener)
                    ctrl.release()
                }
                vm.mediaController = null
            } catch (_: Throwable) {}
            vm.ticker.emit(System.currentTimeMillis())
            return
        }

        vm.updateMetadata(MediaItemFactory.fromVerseDetail(BaseViewModel.getApp(), verse))

        // VIP users and verses without an unlock ad can always play
        val canPlay = if (AppAnalytics.isPremium()) {
            true
        } else if (SyveTiaMediaTask.INSTANCE.getAdConfig(5) != null) {
            AppPreferences.syveTiaUnlockedMediaRecord?.ids?.let { ids ->
                if (ids.isEmpty()) false else ids.contains(verse.id)
            } ?: false
        } else {
            true
        }

        if (canPlay) {
            vm.sessionState.value = VerseMediaUnlockAudioNowViewState({}, false)
            // The controller is rebuilt on the main thread before the next line reads it, so
            // playVerse gets the new controller, and nothing plays if none was created.
            withContext(Dispatchers.Main.immediate) { PlaybackPollCoroutine(vm, 0).invoke() }
            vm.mediaController?.let { ctrl -> VersePlayerViewModel.playVerse(vm, ctrl, verse) }
        } else {
            vm.sessionState.value = VerseMediaUnlockAudioNowViewState(vm::onClickUnlockAudioNow, true)
            PlayerStateHolder.player?.stop()
            VersePlayerViewModel.currentVerse = verse
            val activity = ActivityTracker.appActivity as? AppCompatActivity
            if (activity != null) {
                SyveTiaMediaTask.INSTANCE.requestLoad(activity, null)
            }
        }
        return
    }
}
