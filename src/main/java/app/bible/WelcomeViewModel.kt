/*
 * Runs the reader's welcome animation and two-step page guide, with the animation's starting
 * visibility read from a process-wide flag. launchWelcomeSequence first builds step 2 via
 * loadGuidePages, which installs launchWelcomeSequence as the guide's action; a later call
 * reloads, rewrites the guide state and, after half a second, calls the subclass's finishWelcome.
 */
package app.bible

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import amen.blessed.app.prayer.internal.blessing.main.logic.BlessingFunctionRef

abstract class WelcomeViewModel : BibleReaderState() {

    companion object {
        /**
         * Lives in the companion, so every instance in the process shares it.
         */
        var welcomeAnimationPlayed = false
    }

    var welcomeJob: Job? = null
    var timerJob: Job? = null

    val welcomeAnimationEnd = mutableStateOf(
        BiblePageWelcomeAnimationViewState(
            !welcomeAnimationPlayed, this@WelcomeViewModel::onWelcomeAnimationEnd
        )
    )

    val guidePageState = mutableStateOf(
        BiblePageGuideViewState(
            1,
            0,
            {},
            false
        )
    )

    fun launchWelcomeSequence() {
        // Ignores calls while a launch is still running, including its trailing delay; a null job
        // lets it proceed.
        if (timerJob?.isCompleted == false) return

        timerJob = viewModelScope.launch {
            welcomeJob?.cancel()
            welcomeJob = null
            val state = guidePageState.value

            // Any step but 1 takes the finishing branch, so a second launch never rebuilds the
            // guide.
            if (state.step != 1) {
                reload()
                guidePageState.value = BiblePageGuideViewState.copy(
                    state, false,
                    {}, 2
                )
                delay(500L)
                finishWelcome()
                return@launch
            }

            loadGuidePages()
            // Keeps timerJob active a second longer so quick repeat calls return early.
            delay(1000L)
        }
    }

    /**
     * Measures the first visible verse row (zero when there is no page, no verses or no laid-out
     * row) and makes that verse the only selected one.
     */
    internal suspend fun loadGuidePages() {
        val page = getCurrentPage()
        var itemHeight = 0

        if (page != null) {
            val verses = page.verseList.first()
            if (verses != null && verses.isNotEmpty()) {
                val listState = page.lazyListState
                val firstVisibleIndex = listState.firstVisibleItemIndex
                val matchingItem = listState.layoutInfo.visibleItemsInfo
                    .firstOrNull { it.index == firstVisibleIndex }
                if (matchingItem != null && matchingItem.size >= 0) {
                    itemHeight = matchingItem.size
                }
                verses.getOrNull(firstVisibleIndex)?.let { anchor ->
                    page.selectedVerseNo.value = persistentSetOf(anchor.detail.verseNo)
                }
            }
        }

        guidePageState.value = BiblePageGuideViewState(
            2,
            itemHeight,
            this::launchWelcomeSequence,
            true
        )
    }

    internal abstract fun finishWelcome()

    /**
     * The welcome animation ended: it hides for good, and on the first visit the page guide starts
     * (it runs its next step after six seconds). The first commit's body, BlessingFunctionRef case 22.
     */
    fun onWelcomeAnimationEnd() {
        BlessingFunctionRef(0, this, WelcomeViewModel::class.java, "onWelcomeAnimationEnd", "onWelcomeAnimationEnd()V", 0, 22).invoke()
    }
}
