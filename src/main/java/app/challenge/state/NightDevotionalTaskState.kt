/*
 * Carries the night devotional task's animated state, click callbacks and detail, and serves them
 * through ChallengeSource and ViewStateProvider, whose overrides return a field or a constant.
 */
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
     * True only once the task is completed.
     */
    override fun isAvailable(): Boolean = this.taskIsCompleted
    override fun getViewState(): TodayDevotionalDetail = this.devotionalDetail
    /**
     * Always NightDevotional, whatever the fields hold.
     */
    override fun getTranslation(): TaskType = TaskType.NightDevotional
    override fun getSchedule(): MutableState = this.animatedTaskState
}
