/*
 * Uses a fixed selector to decide what to read from the reminder initialization activity: selector
 * 0 yields its ViewModelStore and any other value yields its default ViewModel creation extras,
 * each fetched fresh on every call.
 */
package app.reminder.initialization;

public final class ReminderViewModelStoreProvider implements kotlin.jvm.functions.Function0 {

   public final int selector;
   public final amen.blessed.app.reminder.internal.initialization.ReminderInitializationActivity activity;

   public ReminderViewModelStoreProvider(amen.blessed.app.reminder.internal.initialization.ReminderInitializationActivity activity, int selector) {
      this.selector = selector;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      switch (selector) {
         case 0:
            return this.activity.getViewModelStore();
         default:
            return this.activity.getDefaultViewModelCreationExtras();
      }
   }
}
