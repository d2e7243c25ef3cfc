package app.donation

import app.streak.goal2.StreakGoal
import app.streak.goal2.StreakGoalSettingPageViewState
import app.streak.goal2.StreakGoalSettingViewModel
import app.lantaren.NumberFormatter
import android.net.Uri
import app.permission.state.ProfileSettingsController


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
        // Cases 0, 26, 28 and the default stand here; the others live in
        // ActionDispatcher.unused.kt (nothing constructs this class), and fall to the default.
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
            28 -> {
                val uri: Uri = p0 as Uri
                val controller: ProfileSettingsController = this.receiver as ProfileSettingsController
                controller.profileDialogState.value = controller.currentState().copy(
                    newDisplayAvatar = uri
                )
                return Unit
            }
            else -> {
                val text: String = p0 as String
                val controller2: ProfileSettingsController = this.receiver as ProfileSettingsController
                // A name of up to 30 characters is always taken. A longer one is taken only if it
                // is no longer than the current name, so an over-long name can be shortened but
                // never grown. With a current length of 35, 34 is accepted and 36 is dropped; with
                // a current length of 10, 31 is dropped.
                if ((text.length <= 30) || (text.length <= controller2.currentState().newDisplayName.length)) {
                    controller2.profileDialogState.value = controller2.currentState().copy(
                        newDisplayName = text
                    )
                }
                return Unit
            }
        }
    }
}
