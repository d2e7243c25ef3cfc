/*
 * Composable body that Compose calls with a Composer and an int; the int is unboxed but not passed
 * on. It draws one of four composables, picked by caseIndex, from the stored count, enabled flag
 * and action callback. Every branch returns Unit.
 */
package app.donation2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import composition.ComposeHelpers;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import app.settings.ui.SettingsItems;
import app.actions.ActionContent;
import clickables.OptionRowKt;

/**
 * Each instance is fixed to one case at construction, so one class can serve several call sites
 * that need different composables.
 */
public final class CaseDispatch implements Function2 {
    public final int count;
    public final boolean enabled;
    public final Function0 action;
    public final int caseIndex;

    public CaseDispatch(int i, int i2, int i3, Function0 actionCallback, boolean z) {
        this.caseIndex = i3;
        this.enabled = z;
        this.action = actionCallback;
        this.count = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Cases 0 and 1 pass count as a plain argument with fixed changed flags of 7 and 1. Case 2
        // and the default do not pass count to the composable. Instead they feed it into the flags
        // as count | 1, so a count of 4 gives changedFlags(5).
        switch (this.caseIndex) {
            case 0:
                DonateComposablesKt.SupportText(this.count, this.enabled, this.action, composer, ComposeHelpers.changedFlags(7));
                return Unit.INSTANCE;
            case 1:
                SettingsItems.languageOptionRow(this.count, this.enabled, this.action, composer, ComposeHelpers.changedFlags(1));
                return Unit.INSTANCE;
            case 2:
                ActionContent.showClickable(this.enabled, this.action, composer, ComposeHelpers.changedFlags(this.count | 1));
                return Unit.INSTANCE;
            default:
                OptionRowKt.OptionRow(this.enabled, this.action, composer, ComposeHelpers.changedFlags(this.count | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * This four-argument constructor takes the case index as its second parameter, while the
     * five-argument one takes it third.
     */
    public CaseDispatch(int i, int i2, Function0 actionCallback, boolean z) {
        this.caseIndex = i2;
        this.enabled = z;
        this.action = actionCallback;
        this.count = i;
    }
}
