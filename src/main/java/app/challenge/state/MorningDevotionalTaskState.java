/*
 * Holds the morning devotional task's view state as an immutable value: two click callbacks, an
 * animation state holder, a completion flag and today's devotional detail. It serves the
 * challenge-source and view-state-provider interfaces by returning its own fields. Value equality,
 * hashing and toString cover all five fields.
 */
package app.challenge.state;

import androidx.compose.runtime.MutableState;

import app.compose.textfield.NavigationActionLambda;

import app.model.TaskType;

import app.streak.check.CommitAction;

import app.util2.StringHashHelpers;

public final class MorningDevotionalTaskState implements ChallengeSource, ViewStateProvider {
    public final MutableState animatedTaskState;
    public final NavigationActionLambda onClickTask;
    public final CommitAction onClickOneClickCompletion;
    public final boolean taskIsCompleted;
    public final TodayDevotionalDetail devotionalDetail;

    public MorningDevotionalTaskState(MutableState animatedTaskState, NavigationActionLambda onClickTask, CommitAction onClickOneClickCompletion, boolean taskIsCompleted, TodayDevotionalDetail devotionalDetail) {
        this.animatedTaskState = animatedTaskState;
        this.onClickTask = onClickTask;
        this.onClickOneClickCompletion = onClickOneClickCompletion;
        this.taskIsCompleted = taskIsCompleted;
        this.devotionalDetail = devotionalDetail;
    }

    /**
     * Compares all five fields. Each reference field is dereferenced, and the constructor accepts
     * nulls unchecked, so a null field makes equals throw NullPointerException rather than return
     * false.
     */
    @Override public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MorningDevotionalTaskState)) return false;
        MorningDevotionalTaskState other = (MorningDevotionalTaskState) obj;
        return this.animatedTaskState.equals(other.animatedTaskState) && this.onClickTask.equals(other.onClickTask) && this.onClickOneClickCompletion.equals(other.onClickOneClickCompletion) && this.taskIsCompleted == other.taskIsCompleted && this.devotionalDetail.equals(other.devotionalDetail);
    }

    /**
     * Folds the fields in declaration order with the usual 31 multiplier and passes the completion
     * flag to hashBoolean at its position. hashCode therefore draws on the same five fields that
     * equals compares.
     */
    @Override public int hashCode() {
        int hash = this.animatedTaskState.hashCode() * 31;
        hash = (this.onClickTask.hashCode() + hash) * 31;
        hash = StringHashHelpers.hashBoolean((this.onClickOneClickCompletion.hashCode() + hash) * 31, 31, this.taskIsCompleted);
        return this.devotionalDetail.hashCode() + hash;
    }

    @Override public String toString() {
        return "MorningDevotionalTaskState(animatedTaskState=" + this.animatedTaskState + ", onClickTask=" + this.onClickTask + ", onClickOneClickCompletion=" + this.onClickOneClickCompletion + ", taskIsCompleted=" + this.taskIsCompleted + ", devotionalDetail=" + this.devotionalDetail + ")";
    }

    /**
     * Reports the completion flag rather than a separate availability check, so a completed task
     * counts as available.
     */
    @Override public boolean isAvailable() { return this.taskIsCompleted; }
    @Override public TodayDevotionalDetail getViewState() { return this.devotionalDetail; }
    /**
     * Fixed type tag that tells this source apart from QuizTaskState, which returns TaskType.Quiz.
     */
    @Override public TaskType getTranslation() { return TaskType.MorningDevotional; }
    @Override public MutableState getSchedule() { return this.animatedTaskState; }
}
