/*
 * Describes a bottom dialog for picking a date and time: a visibility State, a fixed start date in
 * milliseconds, States holding the preselected date, hour and minute, and confirm and dismiss
 * handlers. Equality, hashing and the text form are value-based. Hashing and text also carry a
 * constant day count of 15 that no field stores, so two states built from equal parts always
 * match.
 */
package app.chat.ui2;

public final class TimePickerBottomDialogViewState {

   public final androidx.compose.runtime.State visible;

   /**
    * This is a plain long, so equals compares it with == while the other fields go through equals.
    */
   public final long startDateMillis;

   public final androidx.compose.runtime.State dateMillisDefaultSelectedValue;

   public final androidx.compose.runtime.State hourDefaultSelectedValue;

   public final androidx.compose.runtime.State minuteDefaultSelectedValue;

   public final app.prayer.ui2.ScreenContentLambda onConfirmClick;

   public final app.room.editor.EditorResetAction onDismissRequest;

   public TimePickerBottomDialogViewState(androidx.compose.runtime.State visible, long startDateMillis, androidx.compose.runtime.State dateMillisDefaultSelectedValue, androidx.compose.runtime.State hourDefaultSelectedValue, androidx.compose.runtime.State minuteDefaultSelectedValue, app.prayer.ui2.ScreenContentLambda onConfirmClick, app.room.editor.EditorResetAction onDismissRequest) {
      this.visible = visible;
      this.startDateMillis = startDateMillis;
      this.dateMillisDefaultSelectedValue = dateMillisDefaultSelectedValue;
      this.hourDefaultSelectedValue = hourDefaultSelectedValue;
      this.minuteDefaultSelectedValue = minuteDefaultSelectedValue;
      this.onConfirmClick = onConfirmClick;
      this.onDismissRequest = onDismissRequest;
   }

   @Override
   public final java.lang.String toString() {
      java.lang.StringBuilder builder = new java.lang.StringBuilder("TimePickerBottomDialogViewState(visible=");
      builder.append(visible);
      builder.append(", startDateMillis=");
      builder.append(startDateMillis);
      // The day count is written as literal text, so it always prints 15 whatever the other fields
      // hold.
      builder.append(", days=15, dateMillisDefaultSelectedValue=");
      builder.append(dateMillisDefaultSelectedValue);
      builder.append(", hourDefaultSelectedValue=");
      builder.append(hourDefaultSelectedValue);
      builder.append(", minuteDefaultSelectedValue=");
      builder.append(minuteDefaultSelectedValue);
      builder.append(", onConfirmClick=");
      builder.append(onConfirmClick);
      builder.append(", onDismissRequest=");
      builder.append(onDismissRequest);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public final int hashCode() {
      // the day count is fixed at 15 and still takes part in the hash
      int hash = ((java.lang.Long.hashCode(startDateMillis) + visible.hashCode() * 31) * 31 + 15) * 31;
      // For example, visible hash 1 and startDateMillis 0 give ((0+1*31)*31+15)*31 = 30256 before
      // the date default is added. Each later field is then added and the sum multiplied by 31
      // again, except the last.
      hash = (dateMillisDefaultSelectedValue.hashCode() + hash) * 31;
      hash = (hourDefaultSelectedValue.hashCode() + hash) * 31;
      hash = (minuteDefaultSelectedValue.hashCode() + hash) * 31;
      hash = (onConfirmClick.hashCode() + hash) * 31;
      return onDismissRequest.hashCode() + hash;
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof app.chat.ui2.TimePickerBottomDialogViewState) {
            app.chat.ui2.TimePickerBottomDialogViewState other = (app.chat.ui2.TimePickerBottomDialogViewState)o;
            // The constant day count is not compared because it cannot differ. Every State and
            // handler field must be non-null or this throws.
            if (visible.equals(other.visible) && startDateMillis == other.startDateMillis && dateMillisDefaultSelectedValue.equals(other.dateMillisDefaultSelectedValue) && hourDefaultSelectedValue.equals(other.hourDefaultSelectedValue) && minuteDefaultSelectedValue.equals(other.minuteDefaultSelectedValue) && onConfirmClick.equals(other.onConfirmClick) && onDismissRequest.equals(other.onDismissRequest)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }
}
