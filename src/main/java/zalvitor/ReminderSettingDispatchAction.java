/*
 * Compose content lambda that draws one of six composables with a stored Modifier and index,
 * picked by variant. The two-argument constructor fixes variant 4; the other two take the variant
 * directly, and any value outside 0 to 4 falls to the ReminderLayouts branch. Each call ignores
 * the incoming changed value and passes flags of its own.
 */
package zalvitor;

import app.about.AboutScreenKt;

import app.donation2.BarrageComposablesKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import labels.ReminderLabels;

import layouts.ReminderLayouts;

import androidx.compose.ui.Modifier;

import runtime.ComposeHelpers;
import androidx.compose.runtime.Composer;

import app.util.UiHelpers;

import app.streak.compose.StreakComposablesKt;

public final class ReminderSettingDispatchAction implements Function2 {
    public final int variant;
    public final int index;
    public final Modifier host;

    /**
     * Used for the reminder label, where index is treated as changed flags rather than a position.
     */
    public ReminderSettingDispatchAction(Modifier modifier2, int index) {
        this.variant = 4;
        this.host = modifier2;
        this.index = index;
    }

    public ReminderSettingDispatchAction(Modifier modifier2, int ignored, int index, int variant, boolean flag) {
        this.variant = variant;
        this.host = modifier2;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                ((Number) changedArg).intValue();
                UiHelpers.alignedBox(this.index, ComposeHelpers.updateChangedFlags(1), (Composer) composerArg, this.host);
                break;
            case 1:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Branches 1 and 2 pass 7 as the base flags, branches 0, 3 and the default pass 1.
                BarrageComposablesKt.drawGradientBackground(ComposeHelpers.updateChangedFlags(7), this.index, composer, this.host);
                break;
            case 2:
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                AboutScreenKt.SectionTitle(this.index, ComposeHelpers.updateChangedFlags(7), composer2, this.host);
                break;
            case 3:
                Composer composer3 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                StreakComposablesKt.GraceDayCounter(this.index, ComposeHelpers.updateChangedFlags(1), composer3, this.host);
                break;
            case 4:
                Composer composer4 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // index is or-ed with 1 to form the flags, e.g. index 4 gives 5.
                ReminderLabels.reminderLabel(this.host, composer4, ComposeHelpers.updateChangedFlags(this.index | 1));
                break;
            default:
                Composer composer5 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Reached for variant 5 and any other unlisted value given to the constructors
                // that take a variant.
                ReminderLayouts.render(ComposeHelpers.updateChangedFlags(1), this.index, composer5, this.host);
                break;
        }
        return Unit.INSTANCE;
    }

    public ReminderSettingDispatchAction(Modifier modifier2, int index, int ignored, int variant) {
        this.variant = variant;
        this.host = modifier2;
        this.index = index;
    }
}
