/*
 * Resumption record for the suspending postReminder call on ReminderAlarmNotifier; it keeps the
 * notifier, the value last delivered, a label word and a spare MessagingAnalytics slot, and each
 * resume passes itself back into postReminder.
 */
package app.reminder.alarm;

import amen.blessed.app.base.models.MessagingAnalytics;
import amen.blessed.app.reminder.internal.notification.reminder.alarm.logic.ReminderAlarmNotifier;

import app.coroutine.impl.BaseContinuation;

public final class ReminderAlarmContinuation extends BaseContinuation {
    public MessagingAnalytics L$0;
    public int label;
    public final ReminderAlarmNotifier logic;
    public Object result;

    public ReminderAlarmContinuation(ReminderAlarmNotifier reminderAlarmNotifier, BaseContinuation continuation) {
        super(continuation);
        this.logic = reminderAlarmNotifier;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit; the lower bits of label keep their value.
        this.label |= Integer.MIN_VALUE;
        return this.logic.postReminder(null, null, this);
    }
}
