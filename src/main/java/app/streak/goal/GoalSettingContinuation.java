/*
 * Resume state for the suspending StreakGoalSettingActivity.saveGoalAndFinish; it stores the
 * resumed result and re-enters that function with itself as the continuation.
 */
package app.streak.goal;

import amen.blessed.app.streak.internal.setting.StreakGoalSettingActivity;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GoalSettingContinuation extends ContinuationImpl {
    public final StreakGoalSettingActivity activity;
    public Object result;
    public int label;

    public GoalSettingContinuation(StreakGoalSettingActivity streakGoalSettingActivity, Continuation continuation) {
        super(continuation);
        this.activity = streakGoalSettingActivity;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Under the Kotlin coroutine convention, the sign bit marks this continuation as already
        // in progress, so the re-entered call reuses it.
        this.label |= Integer.MIN_VALUE;
        return StreakGoalSettingActivity.saveGoalAndFinish(this.activity, this);
    }
}
