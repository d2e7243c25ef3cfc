package app.chat.ui2;

public final class TimePickerBottomDialogAction implements h9.u2bf_2 {

   public final u5d9u2cb.u2bcu1d54_2 visible;
   public final java.lang.Long startDateMillis;
   public final h9.u2bd_2 dateSelectedHandler;
   public final u5d9u2cb.u2bcu1d54_2 hourValue;
   public final java.lang.Integer hourDefaultSelectedValue;
   public final h9.u2bd_2 hourSelectedHandler;
   public final u5d9u2cb.u2bcu1d54_2 minuteValue;
   public final java.lang.Integer minuteDefaultSelectedValue;
   public final h9.u2bd_2 minuteSelectedHandler;

   /**
    * The changed argument is not stored.
    */
   public TimePickerBottomDialogAction(u5d9u2cb.u2bcu1d54_2 visible, java.lang.Long startDateMillis, h9.u2bd_2 dateSelectedHandler, u5d9u2cb.u2bcu1d54_2 hourValue, java.lang.Integer hourDefaultSelectedValue, h9.u2bd_2 hourSelectedHandler, u5d9u2cb.u2bcu1d54_2 minuteValue, java.lang.Integer minuteDefaultSelectedValue, h9.u2bd_2 minuteSelectedHandler, int changed) {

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
      u5d9u2cb.u5d9_2 composer = (u5d9u2cb.u5d9_2) arg0;
      ((Integer) arg1).intValue();
      int changedFlags = u5d9u2cb.u2bc.ᵔ(102436231);
      // Arguments are forwarded in constructor order; reordering them would mix up the date, hour
      // and minute values with their handlers.
      ChatSettingsComposables.ThreeOptionRow(visible, startDateMillis, dateSelectedHandler, hourValue, hourDefaultSelectedValue, hourSelectedHandler, minuteValue, minuteDefaultSelectedValue, minuteSelectedHandler, composer, changedFlags);
      return s8.u2bbu2bb_2.ʻ;
   }
}
