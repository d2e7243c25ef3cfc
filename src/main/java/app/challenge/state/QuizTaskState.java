/*
 * Holds the quiz task's view state as an immutable value: an animation state holder, two commit
 * actions, a completion flag and the live challenge state. It serves the challenge-source
 * interface from its own fields. Unlike the morning devotional state, it provides no view state of
 * its own.
 */
package app.challenge.state;

import androidx.compose.runtime.MutableState;

import app.model.TaskType;

import app.streak.check.CommitAction;

import app.util2.StringHashHelpers;

public final class QuizTaskState implements ChallengeSource {
    public final MutableState animatedTaskState;
    public final CommitAction onClickTask;
    public final CommitAction onClickOneClickCompletion;
    public final boolean taskIsCompleted;
    public final ChallengeState realtimeState;

    public QuizTaskState(MutableState animatedTaskState, CommitAction onClickTask, CommitAction onClickOneClickCompletion, boolean taskIsCompleted, ChallengeState realtimeState) {
        this.animatedTaskState = animatedTaskState;
        this.onClickTask = onClickTask;
        this.onClickOneClickCompletion = onClickOneClickCompletion;
        this.taskIsCompleted = taskIsCompleted;
        this.realtimeState = realtimeState;
    }

    @Override public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof QuizTaskState)) return false;
        QuizTaskState other = (QuizTaskState) obj;
        // All five fields take part. The constructor accepts nulls unchecked, so a null reference
        // field throws NullPointerException here.
        return this.animatedTaskState.equals(other.animatedTaskState) && this.onClickTask.equals(other.onClickTask) && this.onClickOneClickCompletion.equals(other.onClickOneClickCompletion) && this.taskIsCompleted == other.taskIsCompleted && this.realtimeState.equals(other.realtimeState);
    }

    /**
     * Uses the same 31-multiplier chain in equals' field order, folding the completion flag in
     * through hashBoolean before adding realtimeState last.
     */
    @Override public int hashCode() {
        int hash = this.animatedTaskState.hashCode() * 31;
        hash = (this.onClickTask.hashCode() + hash) * 31;
        hash = StringHashHelpers.hashBoolean((this.onClickOneClickCompletion.hashCode() + hash) * 31, 31, this.taskIsCompleted);
        return this.realtimeState.hashCode() + hash;
    }

    @Override public String toString() {
        return "QuizTaskState(animatedTaskState=" + this.animatedTaskState + ", onClickTask=" + this.onClickTask + ", onClickOneClickCompletion=" + this.onClickOneClickCompletion + ", taskIsCompleted=" + this.taskIsCompleted + ", realtimeState=" + this.realtimeState + ")";
    }

    /**
     * Returns the completion flag, so availability tracks whether the quiz is done.
     */
    @Override public boolean isAvailable() { return this.taskIsCompleted; }
    @Override public TaskType getTranslation() { return TaskType.Quiz; }
    @Override public MutableState getSchedule() { return this.animatedTaskState; }
}
