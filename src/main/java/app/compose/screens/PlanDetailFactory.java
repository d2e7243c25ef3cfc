/*
 * Function0 that returns a fresh PlanDetailViewModelFactory for the captured PlanDetailActivity on
 * every invoke call.
 */
package app.compose.screens;

import amen.blessed.app.plans.internal.PlanDetailActivity;

import kotlin.jvm.functions.Function0;

public final class PlanDetailFactory implements Function0 {
    public final PlanDetailActivity activity;

    public PlanDetailFactory(PlanDetailActivity activityRef) {
        this.activity = activityRef;
    }

    @Override
    public final Object invoke() {
        return new PlanDetailViewModelFactory(this.activity);
    }
}
