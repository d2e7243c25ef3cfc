/*
 * Function0 that returns one of two lookups on the captured PlanCategoriesActivity, picked by the
 * flag at construction. Flag 0 returns its ViewModelStore, and any other value returns its default
 * view model creation extras. Nothing is cached; each invoke asks the activity again.
 */
package app.compose.screens;

import amen.blessed.app.plans.internal.PlanCategoriesActivity;

import kotlin.jvm.functions.Function0;

public final class PlanCategoriesStoreProvider implements Function0 {
    public final int flag;
    public final PlanCategoriesActivity activity;

    public PlanCategoriesStoreProvider(PlanCategoriesActivity activity, int i) {
        this.flag = i;
        this.activity = activity;
    }


    @Override
    public final Object invoke() {
        switch (this.flag) {
            case 0: {
                Object ownerObj = this.activity.getViewModelStore();
                return ownerObj;
            }
            default: {
                PlanCategoriesActivity activity = this.activity;
                Object creationExtras = activity.getDefaultViewModelCreationExtras();
                return creationExtras;
            }
        }
    }
}
