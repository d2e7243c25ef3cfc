/*
 * Lazy supplier for the billing screen's view models: on each call it builds a DependencyResolver
 * for one class and resolves it with the activity as the sole argument. Index 0 yields a
 * BillingViewModel and any other index a BillingActionViewModel.
 */
package app.billing3;

import amen.blessed.app.base.arch.activity.BillingRetentionDialogActivity;

import java.util.Arrays;

import app.billing.viewmodel.BillingActionViewModel;

import app.billing.viewmodel.BillingViewModel;

import app.inject.DependencyResolver;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class BillingViewModelProvider implements Function0 {
    public final /* synthetic */ int index;
    public final /* synthetic */ BillingRetentionDialogActivity activity;

    public BillingViewModelProvider(BillingRetentionDialogActivity billingRetentionDialogActivity, int i) {
        this.index = i;
        this.activity = billingRetentionDialogActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        BillingRetentionDialogActivity activity = this.activity;
        switch (i) {
        case 0:
        {
                int i2 = BillingRetentionDialogActivity.flags;
                Object[] targetType = {activity};
                // The one-element array is copied before resolve, so the resolver gets its own
                // array holding only the activity.
                return (BillingViewModel) new DependencyResolver(BillingViewModel.class).resolve(Arrays.copyOf(targetType, targetType.length));
        }
        default:
        {
                int i3 = BillingRetentionDialogActivity.flags;
                Object[] targetType2 = {activity};
                return (BillingActionViewModel) new DependencyResolver(BillingActionViewModel.class).resolve(Arrays.copyOf(targetType2, targetType2.length));
        }
        }
    }
}
