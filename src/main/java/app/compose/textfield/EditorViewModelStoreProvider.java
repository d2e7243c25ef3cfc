/*
 * Selector 0 returns the room activity's ViewModelStore, and any other selector returns its
 * default ViewModel creation extras; both are read from the activity at call time, not when the
 * provider is built.
 */
package app.compose.textfield;

public final class EditorViewModelStoreProvider implements kotlin.jvm.functions.Function0 {

   public final int selector;
   public final amen.blessed.app.room.internal.editor.EditorRoomActivity activity;

   public EditorViewModelStoreProvider(amen.blessed.app.room.internal.editor.EditorRoomActivity activity, int selector) {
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
