/*
 * Adapts a billing retention dialog activity to a two-argument function for Compose: the action
 * index picked at construction decides which of the activity's four render methods runs. Each call
 * passes on the Composer and returns the value held in u2bbu2bb_2.ʻ.
 */
package app.billing3;

import amen.blessed.app.base.arch.activity.BillingRetentionDialogActivity;

import s8.u2bbu2bb_2;

import androidx.compose.runtime.Composer;

import u5d9u2cb.u2bc;

import kotlin.jvm.functions.Function2;

public final /* synthetic */ class BillingActionHandler implements Function2 {
    public final /* synthetic */ BillingRetentionDialogActivity activity;
    public final /* synthetic */ int action;

    public BillingActionHandler(BillingRetentionDialogActivity billingRetentionDialogActivity, int i, int i2) {
        this.action = i2;
        this.activity = billingRetentionDialogActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.action;
        kotlin.Unit unit = u2bbu2bb_2.ʻ;
        BillingRetentionDialogActivity activity = this.activity;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int i2 = BillingRetentionDialogActivity.flags;
        // Action 0 renders the screen, 1 the content and 2 the actions; any other value, negatives
        // included, falls through to the header.
        switch (i) {
        case 0:
        {
                activity.renderScreen(composer, u2bc.ᵔ(1));
                break;
        }
        case 1:
        {
                activity.renderContent(composer, u2bc.ᵔ(1));
                break;
        }
        case 2:
                activity.renderActions(composer, u2bc.ᵔ(1));
                break;
        default:
                activity.renderHeader(composer, u2bc.ᵔ(1));
                break;
        }
        return unit;
    }
}
