/*
 * No-argument callback that closes text editing: it hides the software keyboard when one is
 * available, clears focus without forcing it, and then runs the onDone callback. All three
 * selector branches perform exactly the same steps in the same order, so the selector value does
 * not change what happens.
 */
package app.compose.textfield;

import kotlin.Unit;

public final class EditorCloseAction implements kotlin.jvm.functions.Function0 {

   public final int selector;
   /**
    * May be null, since a keyboard controller is not always present; each branch checks it before
    * hiding.
    */
   public final androidx.compose.ui.platform.SoftwareKeyboardController dismissable;

   /**
    * Must be non-null, because clearFocus is called on it without a check.
    */
   public final androidx.compose.ui.focus.FocusManager handler;

   public final kotlin.jvm.functions.Function0 onDone;

   public EditorCloseAction(androidx.compose.ui.platform.SoftwareKeyboardController dismissable, androidx.compose.ui.focus.FocusManager handler, kotlin.jvm.functions.Function0 onDone, int selector) {
      this.selector = selector;
      this.dismissable = dismissable;
      this.handler = handler;
      this.onDone = onDone;
   }

   @Override
   public final Object invoke() {
      int selector = this.selector;
      kotlin.Unit unit = Unit.INSTANCE;
      androidx.compose.ui.platform.SoftwareKeyboardController dismissable = this.dismissable;
      androidx.compose.ui.focus.FocusManager handler = this.handler;
      switch (selector) {
         case 0: {
            if (dismissable != null) {
               androidx.compose.ui.platform.SoftwareKeyboardController controller = (androidx.compose.ui.platform.SoftwareKeyboardController) dismissable;
               controller.hide();
            }

            // With force set to false, Compose leaves focus in place where a component has
            // captured it instead of clearing it forcibly.
            handler.clearFocus(false);
            kotlin.jvm.functions.Function0 onDone = this.onDone;
            // Runs last, so onDone sees the keyboard already hidden and focus already released.
            onDone.invoke();
            break;
         }
         case 1: {
            if (dismissable != null) {
               androidx.compose.ui.platform.SoftwareKeyboardController controller = (androidx.compose.ui.platform.SoftwareKeyboardController) dismissable;
               controller.hide();
            }

            handler.clearFocus(false);
            kotlin.jvm.functions.Function0 onDone = this.onDone;
            onDone.invoke();
            break;
         }
         default: {
            if (dismissable != null) {
               androidx.compose.ui.platform.SoftwareKeyboardController controller = (androidx.compose.ui.platform.SoftwareKeyboardController) dismissable;
               controller.hide();
            }

            handler.clearFocus(false);
            kotlin.jvm.functions.Function0 onDone = this.onDone;
            onDone.invoke();
         }
      }

      return unit;
   }
}
