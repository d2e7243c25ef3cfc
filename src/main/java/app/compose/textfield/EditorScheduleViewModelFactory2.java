/*
 * Each invoke builds a fresh EditorScheduleViewModelFactory around the captured schedule activity,
 * so repeated calls never share a factory instance.
 */
package app.compose.textfield;

public final class EditorScheduleViewModelFactory2 implements kotlin.jvm.functions.Function0 {

   public final amen.blessed.app.room.internal.editor.EditorScheduleActivity activity;

   public EditorScheduleViewModelFactory2(amen.blessed.app.room.internal.editor.EditorScheduleActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      return new EditorScheduleViewModelFactory(activity);
   }
}
