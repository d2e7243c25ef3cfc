package app.challenge.state

import animation.MutableState
import app.community.ui.CommunityScreensKt
import app.model.TaskType

data class NightDevotionalTaskState(
    val animatedTaskState: MutableState,
    val onClickTask: () -> Unit,
    val onClickOneClickCompletion: () -> Unit,
    val taskIsCompleted: Boolean,
    val devotionalDetail: TodayDevotionalDetail,
    val realtimeState: CommunityScreensKt
) : ChallengeSource, ViewStateProvider {
    /**
     * isAvailable reports the completion flag, and the task type is always NightDevotional
     * whatever the detail holds.
     */
    override val isAvailable: Boolean get() = this.taskIsCompleted
    override val viewState: TodayDevotionalDetail get() = this.devotionalDetail
    override val translation: TaskType get() = TaskType.NightDevotional
    override val schedule: MutableState get() = this.animatedTaskState
}
