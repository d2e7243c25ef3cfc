/*
 * Renders one of two option composables for a DailyBlessingOtherOptionViewState when Compose calls
 * it as a two-argument content lambda. Kind 0 selects OtherOptionItem and every other kind selects
 * OtherOptionRow. The stored position, with its lowest bit set, becomes the flags value, so a
 * stored 6 gives changedFlags(7). The second invoke argument is never read, and the result is
 * always Unit.
 */
package app.blessing.ui;

import amen.blessed.app.prayer.internal.blessing.main.logic.DailyBlessingOtherOptionViewState;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import composer.ComposeHelpers;

import kotlin.jvm.functions.Function2;

public final class ActionPositionHandler implements Function2 {
   public final int kind;
   public final DailyBlessingOtherOptionViewState controller;
   public final int position;

   public ActionPositionHandler(DailyBlessingOtherOptionViewState controller, int position, int kind) {
      this.kind = kind;
      this.controller = controller;
      this.position = position;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      Composer composer = (Composer)composerArg;
      switch(kind) {
      case 0: {
         int flags = ComposeHelpers.changedFlags(this.position | 1);
         BlessingScreenKt.OtherOptionItem(this.controller, composer, flags);
         break;
      }
      default: {
         int flags = ComposeHelpers.changedFlags(this.position | 1);
         BlessingScreenKt.OtherOptionRow(this.controller, composer, flags);
         break;
      }
      }

      return Unit.INSTANCE;
   }
}
