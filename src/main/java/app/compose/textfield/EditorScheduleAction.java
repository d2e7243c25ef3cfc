/*
 * No-argument callback for the schedule editor's actions; each action first dismisses text input
 * and then calls one handler on the shared view state. Selector 0 deletes the schedule only while
 * the edit state holds true, selector 1 triggers room creation, and any other selector submits.
 * The three-argument constructor always sets selector 0, while the four-argument one takes it
 * explicitly.
 */
package app.compose.textfield;

import kotlin.Unit;

public final class EditorScheduleAction implements kotlin.jvm.functions.Function0 {

   public final int selector;

   /**
    * Supplies the edit flag and the three handlers; it must be non-null.
    */
   public final app.room.editor.EditorScheduleViewState viewState;
   public final androidx.compose.ui.platform.SoftwareKeyboardController dismissable;
   public final androidx.compose.ui.focus.FocusManager handler;

   public EditorScheduleAction(app.room.editor.EditorScheduleViewState viewState, androidx.compose.ui.platform.SoftwareKeyboardController dismissable, androidx.compose.ui.focus.FocusManager handler) {
      this.selector = 0;
      this.viewState = viewState;
      this.dismissable = dismissable;
      this.handler = handler;
   }

   @Override
   public final Object invoke() {
      int selector = this.selector;
      kotlin.Unit unit = Unit.INSTANCE;
      app.room.editor.EditorScheduleViewState viewState = this.viewState;
      androidx.compose.ui.focus.FocusManager handler = this.handler;
      androidx.compose.ui.platform.SoftwareKeyboardController dismissable = this.dismissable;
      switch (selector) {
         // Reads edit as a MutableState holding a non-null Boolean. If it is false, the click does
         // nothing at all, not even hiding the keyboard.
         case 0: {
            int defaultIndex = amen.blessed.app.room.internal.editor.EditorScheduleActivity.DEFAULT_INDEX;
            Object edit = ((androidx.compose.runtime.MutableState) viewState.edit).getValue();
            if (((Boolean) edit).booleanValue()) {
               if (dismissable != null) {
                  androidx.compose.ui.platform.SoftwareKeyboardController controller = (androidx.compose.ui.platform.SoftwareKeyboardController) dismissable;
                  controller.hide();
               }

               // Keyboard and focus are released before the handler runs, as in the other
               // branches.
               handler.clearFocus(false);
               viewState.onDeleteScheduleClick.invoke();
            }
            break;
         }
         case 1: {
            int defaultIndex = amen.blessed.app.room.internal.editor.EditorScheduleActivity.DEFAULT_INDEX;
            if (dismissable != null) {
               androidx.compose.ui.platform.SoftwareKeyboardController controller = (androidx.compose.ui.platform.SoftwareKeyboardController) dismissable;
               controller.hide();
            }

            handler.clearFocus(false);
            // Unlike selector 0, this branch runs without checking the edit flag.
            viewState.onCreateRoomClick.invoke();
            break;
         }
         default: {
            int defaultIndex = amen.blessed.app.room.internal.editor.EditorScheduleActivity.DEFAULT_INDEX;
            if (dismissable != null) {
               androidx.compose.ui.platform.SoftwareKeyboardController controller = (androidx.compose.ui.platform.SoftwareKeyboardController) dismissable;
               controller.hide();
            }

            handler.clearFocus(false);
            // Every selector other than 0 and 1, such as 2 or -1, ends up submitting.
            viewState.onSubmit.invoke();
         }
      }

      return unit;
   }

   /**
    * Use this constructor to choose the branch; passing 0 gives the same behaviour as the
    * three-argument one.
    */
   public EditorScheduleAction(androidx.compose.ui.platform.SoftwareKeyboardController dismissable, androidx.compose.ui.focus.FocusManager handler, app.room.editor.EditorScheduleViewState viewState, int selector) {
      this.selector = selector;
      this.dismissable = dismissable;
      this.handler = handler;
      this.viewState = viewState;
   }
}
