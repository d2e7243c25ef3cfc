/*
 * State recording whether the goal was completed this time. The flag alone decides equality and
 * hash.
 */
package app.lantaren;

import app.state.BaseState;

public final class GoalAchieved extends BaseState {
    public final boolean completeThisTime;

    public GoalAchieved(boolean completeThisTime) {
        this.completeThisTime = completeThisTime;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof app.lantaren.GoalAchieved)) return false;
        app.lantaren.GoalAchieved that = (app.lantaren.GoalAchieved) other;
        return this.completeThisTime == that.completeThisTime;
    }

    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so only two hash values can
        // occur.
        return Boolean.hashCode(this.completeThisTime);
    }

    public final String toString() {
        return "GoalAchieved(completeThisTime=" + this.completeThisTime + ')';
    }
}
