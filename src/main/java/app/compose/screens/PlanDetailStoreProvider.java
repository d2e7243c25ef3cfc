/*
 * Function0 that, by the flag fixed at construction, returns either the captured
 * PlanDetailActivity's ViewModelStore (flag 0) or, for any other flag, its default view model
 * creation extras, read anew on each call.
 */
package app.compose.screens;

import amen.blessed.app.plans.internal.PlanDetailActivity;

import kotlin.jvm.functions.Function0;

public final class PlanDetailStoreProvider implements Function0 {
    public final int flag;
    public final PlanDetailActivity activity;

    public PlanDetailStoreProvider(PlanDetailActivity activity, int i) {
        this.flag = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (flag) {
            case 0: {
                return this.activity.getViewModelStore();
            }
            default: {
                Object extrasObj = this.activity.getDefaultViewModelCreationExtras();
                return extrasObj;
            }
        }
    }
}
