/*
 * Runs a like-float view model's coroutine steps for its gift animation. The class is a suspend
 * function of a CoroutineScope: built with a view model and mode 2, invoking it clears the gift
 * animation. refreshGiftAnimation fetches the animation at index 0 and publishes it to uiState13.
 * clearGiftAnimation stops the floating job, blanks the path and starts floating again.
 * loadGiftAnimations extracts the animations off the main thread.
 */
package app.syvetia.coroutines

import android.os.SystemClock
import app.api.BaseViewModel
import app.lantaren.GiftMapper
import app.lantaren.LantaRenVideoAnimateGiftViewState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class StreamLoader() : suspend (CoroutineScope) -> Unit {
    private var viewModel: LikeFloatViewModel? = null
    private var mode = 0

    /** The like float's block of [mode], launched on its scope: 2 clears the gift animation that played. */
    constructor(viewModel: LikeFloatViewModel, completion: Continuation<*>?, mode: Int) : this() {
        this.viewModel = viewModel
        this.mode = mode
    }

    override suspend fun invoke(scope: CoroutineScope) {
        // A loader made with the no-argument constructor has no view model, so invoking it returns
        // without doing anything.
        val viewModel = viewModel ?: return
        // Only mode 2 is handled; any other mode throws IllegalStateException naming that mode.
        when (mode) {
            2 -> viewModel.clearGiftAnimation()
            else -> throw IllegalStateException("StreamLoader mode $mode")
        }
    }

    suspend fun loadGiftAnimations() {
        val giftAnimations = GiftMapper.giftAnimations
        val application = BaseViewModel.getApp()
        // Extraction runs on the IO dispatcher while the caller suspends until it completes.
        withContext(Dispatchers.IO) {
            GiftMapper.extractGiftAnimations(application)
        }
    }


    suspend fun LikeFloatViewModel.refreshGiftAnimation() {
        // If the lookup for index 0 yields null, the method returns before uiState13 is changed.
        val await = withContext(Dispatchers.Main.immediate) {
            GiftMapper.getAnimartion(
                0
            )
        } ?: return
        // Each publish carries a fresh elapsedRealtime timestamp along with the file path, play
        // mode and the view model's player listener.
        uiState13.value = LantaRenVideoAnimateGiftViewState(
            SystemClock.elapsedRealtime(),
            await.file.absolutePath, await.playMode, onPlayerStateChangedListener =this@refreshGiftAnimation::onPlayerStateChangedListener
        )
        // Keeps the animation on screen for 20 seconds
        delay(20000L)
    }

    suspend fun LikeFloatViewModel.clearGiftAnimation() {
        delay(100L)
        // cancelAndJoin suspends until the old floating job has finished, so it is done before
        // startFloating runs.
        floatingJob?.cancelAndJoin()
        floatingJob = null
        (uiState13.value as LantaRenVideoAnimateGiftViewState).let {
            // The current state is cast to LantaRenVideoAnimateGiftViewState and copied with only
            // giftFilePath changed, so the timestamp, play mode and listener stay as they were.
            uiState13.value = it.copy(giftFilePath = "")
        }
        startFloating()
    }
}
