/*
 * Single-argument callback whose meaning depends on variant. Variants 0 and 1 take a Boolean and
 * run whenTrue or whenFalse, with variant 0 first recording the value as a notification permission
 * result. Variant 2 and every other value take a ClosableResource, run whenTrue first, then call
 * whenFalse as a Boolean-returning check that decides whether the resource is closed.
 */
package zalvitor;

import app.analytics2.AnalyticsEvents;

import closeables.ClosableResource;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ReminderSettingConditionalAction implements Function1 {
    public final int variant;
    public final Function0 whenFalse;
    public final Function0 whenTrue;

    public ReminderSettingConditionalAction(Function0 actionCallback, Function0 actionCallback2, int variant) {
        this.variant = variant;
        this.whenTrue = actionCallback;
        this.whenFalse = actionCallback2;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean shouldClose;
        switch (this.variant) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // Tracking happens before either callback runs, so the result is logged even if
                // the callback throws.
                AnalyticsEvents.trackPermissionAccess("notification", booleanValue);
                if (booleanValue) {
                    this.whenTrue.invoke();
                } else {
                    this.whenFalse.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                if (((Boolean) obj).booleanValue()) {
                    this.whenTrue.invoke();
                } else {
                    this.whenFalse.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                ClosableResource closableResource = (ClosableResource) obj;
                // whenTrue runs before the close decision and is not null-checked, so it must be
                // supplied for this variant.
                this.whenTrue.invoke();
                Function0 actionCallback = this.whenFalse;
                // Without a condition callback the resource is always closed
                if (actionCallback != null) {
                    // A result that is not a Boolean throws ClassCastException, and a null result
                    // throws NullPointerException.
                    shouldClose = ((Boolean) actionCallback.invoke()).booleanValue();
                } else {
                    shouldClose = true;
                }
                if (shouldClose) {
                    closableResource.close();
                }
                return Unit.INSTANCE;
            default:
                // Same steps as variant 2, taken for variant 3 and any other value.
                ClosableResource closableResource2 = (ClosableResource) obj;
                this.whenTrue.invoke();
                Function0 actionCallback2 = this.whenFalse;
                if (actionCallback2 != null) {
                    shouldClose = ((Boolean) actionCallback2.invoke()).booleanValue();
                } else {
                    shouldClose = true;
                }
                if (shouldClose) {
                    closableResource2.close();
                }
                return Unit.INSTANCE;
        }
    }
}
