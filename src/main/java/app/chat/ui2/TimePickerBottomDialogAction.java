/*
 * Wraps the date and time selector as a composable lambda that takes a Composer and an Int. It
 * captures the visibility state, the start date, the hour and minute states with their default
 * selections, and one selection handler each for date, hour and minute. Each time Compose invokes
 * it, it forwards all of them unchanged to DateTimeSelector.
 */
package app.chat.ui2;

import kotlin.Unit;

public final class TimePickerBottomDialogAction implements kotlin.jvm.functions.Function2 {

   public final androidx.compose.runtime.State visible;
   public final java.lang.Long startDateMillis;
   public final kotlin.jvm.functions.Function1 dateSelectedHandler;
   public final androidx.compose.runtime.State hourValue;
   public final java.lang.Integer hourDefaultSelectedValue;
   public final kotlin.jvm.functions.Function1 hourSelectedHandler;
   public final androidx.compose.runtime.State minuteValue;
   public final java.lang.Integer minuteDefaultSelectedValue;
   public final kotlin.jvm.functions.Function1 minuteSelectedHandler;

   public TimePickerBottomDialogAction(androidx.compose.runtime.State visible, java.lang.Long startDateMillis, kotlin.jvm.functions.Function1 dateSelectedHandler, androidx.compose.runtime.State hourValue, java.lang.Integer hourDefaultSelectedValue, kotlin.jvm.functions.Function1 hourSelectedHandler, androidx.compose.runtime.State minuteValue, java.lang.Integer minuteDefaultSelectedValue, kotlin.jvm.functions.Function1 minuteSelectedHandler, int changed) {

      this.visible = visible;
      this.startDateMillis = startDateMillis;
      this.dateSelectedHandler = dateSelectedHandler;
      this.hourValue = hourValue;
      this.hourDefaultSelectedValue = hourDefaultSelectedValue;
      this.hourSelectedHandler = hourSelectedHandler;
      this.minuteValue = minuteValue;
      this.minuteDefaultSelectedValue = minuteDefaultSelectedValue;
      this.minuteSelectedHandler = minuteSelectedHandler;
   }

   @Override
   public final Object invoke(Object arg0, Object arg1) {
      // The first argument must be a Composer and the second a non-null Integer, otherwise the
      // cast or the unboxing throws.
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
      ((Integer) arg1).intValue();
      int changedFlags = u5d9u2cb.u2bc.ᵔ(102436231);
      // Arguments keep the constructor's order, and the composer and the computed flags are
      // appended as DateTimeSelector's final two parameters.
      DatePickerPartsKt.DateTimeSelector(visible, startDateMillis, dateSelectedHandler, hourValue, hourDefaultSelectedValue, hourSelectedHandler, minuteValue, minuteDefaultSelectedValue, minuteSelectedHandler, composer, changedFlags);
      return Unit.INSTANCE;
   }
}
