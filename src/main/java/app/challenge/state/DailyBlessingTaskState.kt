/*
 * Holds the daily blessing task's display state, optional prayer id and its start and review
 * handlers, and exposes them as a ChallengeSource typed TaskType.DailyBlessing, scheduled by the
 * animated task state, with availability returning the completion flag.
 */
package app.challenge.state

import app.balancehistory.compose.ActionDispatcher
import app.model.TaskType
import app.streak.check.CommitAction
import java.time.LocalDate
import uistate.MutableState

data class DailyBlessingTaskState(
    val animatedTaskState: MutableState,
    val onClickTask: CommitAction,
    val onClickOneClickCompletion: CommitAction,
    val taskIsCompleted: Boolean,
    val date: LocalDate,
    val prayerId: Long?,
    val onClickStart: CommitAction,
    val onClickReview: ActionDispatcher,
) : ChallengeSource {
    override fun getTranslation(): TaskType
        =TaskType.DailyBlessing
    override fun getSchedule(): MutableState
        =animatedTaskState
    override fun isAvailable(): Boolean
        = taskIsCompleted
}
