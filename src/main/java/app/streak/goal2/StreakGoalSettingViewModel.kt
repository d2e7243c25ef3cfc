/*
 * Builds the goal setting page from the current streak: three goal day counts above it, each
 * paired with a tip string, and a randomly chosen title. The whole page state sits in one Compose
 * mutable state with the largest goal preselected. Committing saves the goal in viewModelScope.
 */
package app.streak.goal2

import amen.blessed.app.R
import amen.blessed.app.base.router.StreakGoalSettingPageNavigation
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.api.BaseViewModel
import app.keypoint.KeyPointText
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlin.random.Random
import app.syvetia.coroutines.saveStreakGoal
import app.di.DependencyResolver
import achievement.popup.AchievementPopUpViewModel as HelperViewModel
import overlay.OverlayHost
import app.donation.ActionDispatcher

class StreakGoalSettingViewModel(val navigation: StreakGoalSettingPageNavigation) :
    BaseViewModel() {
    private val current = navigation.accrueStreakCount

    // Up to three goals above the current streak: the preset steps first, then steps of 25 past 50
    private val goals = buildList {
        var big = 50L
        if (current < 50L) {
            listOf(7L, 14L, 30L, 50L).forEach {
                if (size < 3 && it > current) {
                    add(it)
                }
            }
        }
        // For current 10 the presets give 14, 30 and 50. For 40 they give 50, and the loop adds 75
        // and 100. For 120 the loop skips 75 and 100 and adds 125, 150 and 175.
        if (size < 3 && current <= Int.MAX_VALUE) {
            while (size < 3) {
                big += 25
                if (big > current) {
                    add(big)
                }
            }
        }
        // Only reached when the streak exceeds Int.MAX_VALUE, since otherwise the loop has already
        // filled three goals.
        if (isEmpty()) {
            add(7L)
            add(14L)
            add(30L)
        }
    }

    /**
     * Any index past 2, or a null tip, drops that goal, yet viewState needs at least one left for
     * last().
     */
    private val itemNode = goals.mapIndexedNotNull { index, it ->
        StreakGoal(
            it,
            when (index) {
                0 -> getStringSafe(R.string.start_small)
                1 -> getStringSafe(R.string.stay_committed)
                2 -> getStringSafe(R.string.go_deeper)
                else -> null
            }?: return@mapIndexedNotNull null
        )
    }

    private val inspireDescSet =
        when (Random.nextInt(1, 6)) {
            1 -> KeyPointText(
                "Set your goal with faith — every journey begins with small steps.",
                listOf("goal", "faith")
            )
            2 -> KeyPointText(
                "You're not alone on this path; grace walks with you.",
                listOf("path", "grace")
            )
            3 -> KeyPointText(
                "Choose your rhythm, keep your focus, and grow in strength.",
                listOf("rhythm", "focus", "strength")
            )
            4 -> KeyPointText(
                "Each goal you set is an act of faithfulness and commitment.",
                listOf("faithfulness", "commitment")
            )
            else -> KeyPointText(
                "With purpose in your heart and grace in your steps, you'll keep moving forward.",
                listOf("purpose", "grace")
            )
        }

    val viewState = mutableStateOf(
        StreakGoalSettingPageViewState(inspireDescSet, itemNode, itemNode.last(), ::onSelectStreakGoal, ::onClickCommit)
    )

    /**
     * With no replay, collectors only receive StreakGoalSaved values emitted after they subscribe.
     */
    val eventChannel = MutableSharedFlow<StreakGoalSaved>()

    /** What the page draws over it: the app's achievement pop-up. */
    val messageState: OverlayHost get() = DependencyResolver(HelperViewModel::class.java).get() as HelperViewModel

    private fun onSelectStreakGoal(it: StreakGoal) {
        // The first commit's body of the bound reference ::onSelectStreakGoal (the state rebuilt for a different goal).
        ActionDispatcher(1, this, StreakGoalSettingViewModel::class.java, "onSelectStreakGoal", "onSelectStreakGoal(Lapp/streak/goal2/StreakGoal;)V", 0, 26).invoke(it)
    }
    private fun onClickCommit() {
        // The save is cancelled with viewModelScope if the view model is cleared before it
        // finishes.
        viewModelScope.launch {
            // The chosen goal is saved first; a failure is shown and the page stays.
            saveStreakGoal()
        }
    }
}
