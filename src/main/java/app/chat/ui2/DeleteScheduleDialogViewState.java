/*
 * Holds the state of a delete-schedule confirmation dialog: a visibility flag plus confirm and
 * dismiss callbacks, with value-style equality, hashing and text. The copy helper builds a new
 * state that keeps both callbacks and changes only visibility, so showing or hiding the dialog
 * never swaps its handlers.
 */
package app.chat.ui2;

public final class DeleteScheduleDialogViewState {

   public final boolean visible;
   public final kotlin.jvm.functions.Function0 onConfirmClick;
   public final kotlin.jvm.functions.Function0 onDismissRequest;

   public DeleteScheduleDialogViewState(kotlin.jvm.functions.Function0 onConfirmClick, kotlin.jvm.functions.Function0 onDismissRequest, boolean visible) {
      this.visible = visible;
      this.onConfirmClick = onConfirmClick;
      this.onDismissRequest = onDismissRequest;
   }

   /**
    * Takes both callbacks from the given state and only the visible flag from the argument; the
    * source object is left unchanged.
    */
   public static app.chat.ui2.DeleteScheduleDialogViewState copy$default(app.chat.ui2.DeleteScheduleDialogViewState state, boolean visible) {
      kotlin.jvm.functions.Function0 onConfirmClick = state.onConfirmClick;
      kotlin.jvm.functions.Function0 onDismissRequest = state.onDismissRequest;
      return new app.chat.ui2.DeleteScheduleDialogViewState(onConfirmClick, onDismissRequest, visible);
   }

   @Override
   public final java.lang.String toString() {
      java.lang.StringBuilder builder = new java.lang.StringBuilder("DeleteScheduleDialogViewState(visible=");
      builder.append(visible);
      builder.append(", onConfirmClick=");
      builder.append(onConfirmClick);
      builder.append(", onDismissRequest=");
      builder.append(onDismissRequest);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public final int hashCode() {
      // Combines visible, then confirm, then dismiss with factor 31; for example visible true
      // (1231), confirm hash 2 and dismiss hash 3 give (1231*31+2)*31+3 = 1183056. Both callbacks
      // must be non-null here.
      return onDismissRequest.hashCode() + (java.lang.Boolean.hashCode(visible) * 31 + onConfirmClick.hashCode()) * 31;
   }

   @Override
   public final boolean equals(java.lang.Object o) {
      if (this != o) {
         if (o instanceof app.chat.ui2.DeleteScheduleDialogViewState) {
            app.chat.ui2.DeleteScheduleDialogViewState other = (app.chat.ui2.DeleteScheduleDialogViewState)o;
            if (visible == other.visible && onConfirmClick.equals(other.onConfirmClick) && onDismissRequest.equals(other.onDismissRequest)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }
}
