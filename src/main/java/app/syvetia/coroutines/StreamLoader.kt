package app.syvetia.coroutines

import android.os.SystemClock
import app.api.BaseViewModel
import app.lantaren.GiftMapper
import app.lantaren.LantaRenVideoAnimateGiftViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class StreamLoader() {

    suspend fun loadGiftAnimations() {
        val giftAnimations = GiftMapper.giftAnimations
        val application = BaseViewModel.getApp()
        // Extraction runs on the IO dispatcher, off the caller's thread.
        withContext(Dispatchers.IO) {
            GiftMapper.extractGiftAnimations(application)
        }
    }


    suspend fun LikeFloatViewModel.refreshGiftAnimation() {
        // On a null lookup, returns without touching uiState13 or delaying.
        val await = withContext(Dispatchers.Main.immediate) {
            GiftMapper.getAnimartion(
                0
            )
        } ?: return
        uiState13.value = LantaRenVideoAnimateGiftViewState(
            SystemClock.elapsedRealtime(),
            await.file.absolutePath, await.playMode, onPlayerStateChangedListener =this@refreshGiftAnimation::onPlayerStateChangedListener
        )
        // Keeps the animation on screen for 20 seconds
        delay(20000L)
    }

    suspend fun LikeFloatViewModel.clearGiftAnimation() {
        delay(100L)
        // Waits for the job to finish cancelling before state is reset.
        floatingJob?.cancelAndJoin()
        floatingJob = null
        (uiState13.value as LantaRenVideoAnimateGiftViewState).let {
            uiState13.value = it.copy(giftFilePath = "")
        }
        startFloating()
    }
}
