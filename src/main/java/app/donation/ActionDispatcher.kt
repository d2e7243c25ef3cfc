package app.donation

import app.streak.goal2.StreakGoal
import app.streak.goal2.StreakGoalSettingPageViewState
import app.streak.goal2.StreakGoalSettingViewModel
import app.lantaren.NumberFormatter


/**
 * Single function object that stands for one of many bound member references, chosen by caseIndex.
 * The receiver it was built with must match the type that case expects.
 */
class ActionDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    // Selects which bound function this reference stands for
    @JvmField val caseIndex: Int
) : kotlin.jvm.internal.u2ce_2(arity, flags, owner, receiver, name, signature), Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        // Cases 0 and 26 stand here; the others live in ActionDispatcher.unused.kt (nothing
        // constructs this class), so any other caseIndex throws here.
        when (caseIndex) {
            // Accepting any Number lets boxed Int, Long or Float values reach the Double
            // formatter.
            0 -> return (this.receiver as NumberFormatter).formatTwoDecimals((p0 as Number).toDouble())
            26 -> {
                val goal: StreakGoal = p0 as StreakGoal
                val receiver18: StreakGoalSettingViewModel = this.receiver as StreakGoalSettingViewModel
                val state5: StreakGoalSettingPageViewState = receiver18.viewState.value
                // The page state is rebuilt only for a different goal, keeping the title, goals
                // and callbacks.
                if (state5.selectedGoal != goal) {
                    receiver18.viewState.value = StreakGoalSettingPageViewState(state5.title, state5.goals, goal, state5.onSelectStreakGoal, state5.onClickCommit)
                }
                return Unit
            }
            else -> throw IllegalArgumentException("No case for caseIndex $caseIndex")
        }
    }
}
