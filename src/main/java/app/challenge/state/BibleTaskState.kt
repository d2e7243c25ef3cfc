/*
 * Holds the Bible reading task's display state, target, read time and click handlers, and exposes
 * them as a ChallengeSource whose task type is TaskType.Bible, whose schedule is the animated task
 * state, and whose availability returns the completion flag.
 */
package app.challenge.state

import app.model.TaskType
import callback.ActionCallback
import java.time.LocalDate
import uistate.MutableState

data class BibleTaskState(
    val animatedTaskState: MutableState,
    val onClickTask: ActionCallback,
    val onClickOneClickCompletion: ActionCallback,
    val taskIsCompleted: Boolean,
    val date: LocalDate,
    val readMinuteTarget: Int,
    val serverReadSeconds: Long,
    val readTime: String,
    val onClickReadTheBible: ActionCallback,
) : ChallengeSource {
    override fun getTranslation(): TaskType
        =TaskType.Bible
    override fun getSchedule(): MutableState
        =animatedTaskState
    override fun isAvailable(): Boolean
        = taskIsCompleted
}
