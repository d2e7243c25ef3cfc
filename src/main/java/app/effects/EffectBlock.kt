package app.effects

import app.prayer.ui3.PrayerPageViewState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Once the guided prayer's text shows, its scrolling starts. [id] and the completion are the compiled lambda's. */
class EffectBlock(
    private val uiState: PrayerPageViewState,
    completion: Continuation<*>?,
    private val id: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val text = uiState.prayerTextViewState.value
        uiState.prayerTextViewState.value = text.copy(startAnimate = true)
    }
}
