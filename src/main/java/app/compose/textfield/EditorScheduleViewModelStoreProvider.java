/*
 * On each call, reads one of two things from the captured schedule activity: its ViewModelStore
 * when selector is 0, and its default ViewModel creation extras for any other selector.
 */
package app.compose.textfield;

public final class EditorScheduleViewModelStoreProvider implements kotlin.jvm.functions.Function0 {

   public final int selector;
   public final amen.blessed.app.room.internal.editor.EditorScheduleActivity activity;

   public EditorScheduleViewModelStoreProvider(amen.blessed.app.room.internal.editor.EditorScheduleActivity activity, int selector) {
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
