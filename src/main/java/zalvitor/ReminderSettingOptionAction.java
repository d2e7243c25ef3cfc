/*
 * Compose content lambda bound to a ReminderSettingPageViewState that renders the settings top
 * bar, the streak page or the reminder time list depending on variant; the one-argument
 * constructor gives variant 0, and the three-argument one takes any value, with unlisted values
 * drawing the time list.
 */
package zalvitor;

import amen.blessed.app.R;

import app.dialog2.AppComponents;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import runtime.ComposeHelpers;
import androidx.compose.runtime.Composer;

import app.util.UiHelpers;

import app.reminder.setting.ReminderSettingPageViewState;

public final class ReminderSettingOptionAction implements Function2 {
    public final int variant;
    public final ReminderSettingPageViewState owner;

    public ReminderSettingOptionAction(ReminderSettingPageViewState reminderSettingPageViewState) {
        this.variant = 0;
        this.owner = reminderSettingPageViewState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        // Cast for every variant, so changedArg must be an Integer even where only variant 0 reads
        // it.
        Integer num = (Integer) changedArg;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = num.intValue();
                Composer composerImpl = composer;
                // When the low two bits equal 2 the parameters count as unchanged, e.g. changed 2
                // passes false and 0, so the composer may skip the bar.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The back icon handler is read from the owner on each composition.
                    AppComponents.navBackBar(R.string.reminder_setting, 0, false, this.owner.getOnClickBackIcon(), 0, null, composerImpl, 0, 54);
                    return unit;
                }
                composerImpl.skipToGroupEnd();
                return unit;
            case 1:
                Composer composer2 = (Composer) composerArg;
                UiHelpers.streakPage(this.owner, composer2, ComposeHelpers.updateChangedFlags(1));
                break;
            default:
                Composer composer3 = (Composer) composerArg;
                UiHelpers.reminderTimeList(this.owner, composer3, ComposeHelpers.updateChangedFlags(7));
                break;
        }
        return unit;
    }

    public ReminderSettingOptionAction(ReminderSettingPageViewState reminderSettingPageViewState, int ignored, int variant) {
        this.variant = variant;
        this.owner = reminderSettingPageViewState;
    }
}
