/*
 * An immutable snapshot of a streak goal holding goal size, progress, and started and completed
 * flags, with equals, hashCode and toString built from those four fields.
 */
package app.streak.calendar;

import app.util2.StringHashHelpers;

public final class StreakGoalViewState {
    public final long goalSize;
    public final boolean haveStarted;
    public final boolean isCompleted;
    public final float progress;

    /**
     * Argument order is goal size, progress, haveStarted, then isCompleted.
     */
    public StreakGoalViewState(long j, float f, boolean z, boolean z2) {
        this.goalSize = j;
        this.progress = f;
        this.haveStarted = z;
        this.isCompleted = z2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreakGoalViewState)) {
            return false;
        }
        StreakGoalViewState streakGoalViewState = (StreakGoalViewState) obj;
        if (this.goalSize != streakGoalViewState.goalSize) {
            return false;
        }
        // Float.compare makes NaN equal to NaN and treats 0.0f and -0.0f as different, unlike ==.
        if (Float.compare(this.progress, streakGoalViewState.progress) != 0) {
            return false;
        }
        if (this.haveStarted != streakGoalViewState.haveStarted) {
            return false;
        }
        return this.isCompleted == streakGoalViewState.isCompleted;
    }

    public int hashCode() {
        // Long.hashCode folds the 64-bit goal size into an int; for example 5L gives 5, so this
        // line yields 155.
        int iHashLong = Long.hashCode(this.goalSize) * 31;
        int iHashFloat = StringHashHelpers.hashFloat(this.progress, iHashLong, 31);
        int iHashBoolean = StringHashHelpers.hashBoolean(iHashFloat, 31, this.haveStarted);
        return Boolean.hashCode(this.isCompleted) + iHashBoolean;
    }

    @Override
    public String toString() {
        return "StreakGoalViewState(goalSize=" + this.goalSize + ", progress=" + this.progress + ", haveStarted=" + this.haveStarted + ", isCompleted=" + this.isCompleted + ")";
    }
}
