/*
 * Zero-argument click handler that sends its ReminderOption to one of two callbacks on the page
 * state: variant 0 reports a checked change and every other value opens the notification
 * permission dialog.
 */
package zalvitor;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.reminder.setting.ReminderOption;
import app.reminder.setting.ReminderSettingPageViewState;

public final class ReminderSettingRunAction implements Function0 {
    public final int variant;
    public final ReminderOption detail;
    public final ReminderSettingPageViewState owner;

    public ReminderSettingRunAction(ReminderSettingPageViewState reminderSettingPageViewState, ReminderOption reminderOption, int variant) {
        this.variant = variant;
        this.owner = reminderSettingPageViewState;
        this.detail = reminderOption;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The callback is fetched from owner on each call, so a replaced handler is picked
                // up.
                this.owner.getOnReminderCheckedChange().invoke(this.detail);
                break;
            default:
                this.owner.getShowRequestNotificationsPermissionDialog().invoke(this.detail);
                break;
        }
        return Unit.INSTANCE;
    }
}
