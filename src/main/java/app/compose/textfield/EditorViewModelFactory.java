/*
 * Each invoke creates a new EditorRoomViewModelFactory bound to the captured room activity;
 * nothing is cached between calls.
 */
package app.compose.textfield;

public final class EditorViewModelFactory implements kotlin.jvm.functions.Function0 {

   public final amen.blessed.app.room.internal.editor.EditorRoomActivity activity;

   public EditorViewModelFactory(amen.blessed.app.room.internal.editor.EditorRoomActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      return new EditorRoomViewModelFactory(activity);
   }
}
