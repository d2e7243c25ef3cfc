/*
 * Compose content lambda that renders one of two reminder setting rows; the constructor used fixes
 * variant, and invoke forwards the stored kind, enabled flag and three callbacks to the matching
 * composable. The seven-argument constructor gives variant 0, which passes requestCode as a row
 * argument; the six-argument one gives variant 1, where requestCode is folded into the changed
 * flags instead.
 */
package zalvitor;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.ComposeHelpers;
import androidx.compose.runtime.Composer;

import app.util.UiHelpers;

public final class ReminderSettingBranchAction implements Function2 {
    public final int variant;
    public final boolean enabled;
    public final Function0 firstAction;
    public final String kind;
    public final int requestCode;
    public final Function0 secondAction;
    public final Function0 thirdAction;

    public ReminderSettingBranchAction(int requestCode, String kind, boolean enabled, Function0 actionCallback, Function0 actionCallback2, Function0 actionCallback3, int ignored) {
        this.variant = 0;
        this.requestCode = requestCode;
        this.kind = kind;
        this.enabled = enabled;
        this.firstAction = actionCallback;
        this.secondAction = actionCallback2;
        this.thirdAction = actionCallback3;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                UiHelpers.reminderRow(this.requestCode, this.kind, this.enabled, this.firstAction, this.secondAction, this.thirdAction, composer, ComposeHelpers.updateChangedFlags(1));
                break;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // requestCode is or-ed with 1 before being passed on as flags, e.g. 6 becomes 7
                // and 7 stays 7.
                com.facebook.appevents.u2c8_2.ʾ(this.kind, this.enabled, this.firstAction, this.secondAction, this.thirdAction, composer2, ComposeHelpers.updateChangedFlags(this.requestCode | 1));
                break;
        }
        return Unit.INSTANCE;
    }

    public ReminderSettingBranchAction(String kind, boolean enabled, Function0 actionCallback, Function0 actionCallback2, Function0 actionCallback3, int requestCode) {
        this.variant = 1;
        this.kind = kind;
        this.enabled = enabled;
        this.firstAction = actionCallback;
        this.secondAction = actionCallback2;
        this.thirdAction = actionCallback3;
        this.requestCode = requestCode;
    }
}
