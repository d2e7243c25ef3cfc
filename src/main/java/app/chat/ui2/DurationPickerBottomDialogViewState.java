/*
 * Bundles what a duration picker bottom dialog needs: Compose State holders for visibility and the
 * preselected value, a confirm handler and a dismiss handler. The object only carries these
 * references; reading the states and calling the handlers is left to whoever receives it, and
 * equality, hashing and text are built field by field in declaration order.
 */
package app.chat.ui2;

public final class DurationPickerBottomDialogViewState {

   public final androidx.compose.runtime.State visible;
   public final androidx.compose.runtime.State defaultSelectedValue;
   public final app.room.editor.RequestConfigurator onConfirmClick;
   public final app.room.editor.EditorResetAction onDismissRequest;

   public DurationPickerBottomDialogViewState(androidx.compose.runtime.State visible, androidx.compose.runtime.State defaultSelectedValue, app.room.editor.RequestConfigurator onConfirmClick, app.room.editor.EditorResetAction onDismissRequest) {
      this.visible = visible;
      this.defaultSelectedValue = defaultSelectedValue;
      this.onConfirmClick = onConfirmClick;
      this.onDismissRequest = onDismissRequest;
   }

   @Override
   public final java.lang.String toString() {
      java.lang.StringBuilder builder = new java.lang.StringBuilder("DurationPickerBottomDialogViewState(visible=");
      builder.append(visible);
      builder.append(", defaultSelectedValue=");
      builder.append(defaultSelectedValue);
      builder.append(", onConfirmClick=");
      builder.append(onConfirmClick);
      builder.append(", onDismissRequest=");
      builder.append(onDismissRequest);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public final int hashCode() {
      // Folds the four fields in declaration order with factor 31; hashes 1, 2, 3 and 4 give
      // ((1*31+2)*31+3)*31+4 = 31810. No field may be null.
      return onDismissRequest.hashCode() + (onConfirmClick.hashCode() + (defaultSelectedValue.hashCode() + visible.hashCode() * 31) * 31) * 31;
   }

   @Override
   public final boolean equals(java.lang.Object o) {
      if (this != o) {
         if (o instanceof app.chat.ui2.DurationPickerBottomDialogViewState) {
            app.chat.ui2.DurationPickerBottomDialogViewState other = (app.chat.ui2.DurationPickerBottomDialogViewState)o;
            // State holders are compared with their own equals; their current values are not read
            // here.
            if (visible.equals(other.visible) && defaultSelectedValue.equals(other.defaultSelectedValue) && onConfirmClick.equals(other.onConfirmClick) && onDismissRequest.equals(other.onDismissRequest)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }
}
