/*
 * Function0 that builds a new PlanCategoriesViewModelFactory for the captured
 * PlanCategoriesActivity on each invoke, so no factory is shared between calls.
 */
package app.compose.screens;

import amen.blessed.app.plans.internal.PlanCategoriesActivity;

import kotlin.jvm.functions.Function0;

public final class PlanCategoriesFactory implements Function0 {
    public final PlanCategoriesActivity activity;

    public PlanCategoriesFactory(PlanCategoriesActivity activityRef) {
        this.activity = activityRef;
    }

    @Override
    public final Object invoke() {
        return new PlanCategoriesViewModelFactory(this.activity);
    }
}
