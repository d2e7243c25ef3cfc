/*
 * Compose restart lambda that calls one of the BookingListLambda range selectors on target with
 * the supplied composer. Kind 0 selects today, 1 week, 2 month and 3 year. Any other value,
 * negative ones included, falls through to selectAll. Every branch computes its changed flags with
 * ComposeHelpers.updateChangedFlags(1) before the call, and the lambda returns Unit.
 */
package app.balancehistory.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposeHelpers;

import app.balancehistory.Widget;

public final class TimeRangeUpdater implements Function2 {
   public final int kind;
   public final Widget target;

   /**
    * Only target and kind are kept; kind alone picks which selector invoke calls.
    */
   public TimeRangeUpdater(Widget target, int changed, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      Composer composer = (Composer) composerArg;
      switch (kind) {
         case 0: {
            int flags = ComposeHelpers.updateChangedFlags(1);
            BookingListLambda.selectToday(this.target, composer, flags);
            break;
         }
         case 1: {
            int flags = ComposeHelpers.updateChangedFlags(1);
            BookingListLambda.selectWeek(this.target, composer, flags);
            break;
         }
         case 2: {
            int flags = ComposeHelpers.updateChangedFlags(1);
            BookingListLambda.selectMonth(this.target, composer, flags);
            break;
         }
         case 3: {
            int flags = ComposeHelpers.updateChangedFlags(1);
            BookingListLambda.selectYear(this.target, composer, flags);
            break;
         }
         default: {
            int flags = ComposeHelpers.updateChangedFlags(1);
            BookingListLambda.selectAll(this.target, composer, flags);
            break;
         }
      }

      return Unit.INSTANCE;
   }
}
