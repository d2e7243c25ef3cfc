/*
 * Each invoke builds a new ReminderInitializationViewModelFactory for the captured reminder
 * initialization activity, so every caller gets its own factory instance.
 */
package app.reminder.initialization;

public final class ReminderViewModelFactory implements kotlin.jvm.functions.Function0 {

   public final amen.blessed.app.reminder.internal.initialization.ReminderInitializationActivity activity;

   public ReminderViewModelFactory(amen.blessed.app.reminder.internal.initialization.ReminderInitializationActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      return new ReminderInitializationViewModelFactory(this.activity);
   }
}
