/*
 * Content lambda that renders a label with a long timeout, through TimedLabel for kind 0 and
 * through the other call for any other kind. Both paths pass the same arguments and the same
 * flags, which are count2 with its lowest bit forced on, so 2 becomes 3. The constructor takes
 * count2 first and kind second, an order unlike the fields.
 */
package app.blessing.ui;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import composer.ComposeHelpers;

import kotlin.jvm.functions.Function2;

public final class RepeatActionHandler implements Function2 {
   public final int kind;
   public final String label;
   public final long timeout;
   public final int count2;

   public RepeatActionHandler(int count2, int kind, String label, long timeout) {
      this.kind = kind;
      this.label = label;
      this.timeout = timeout;
      this.count2 = count2;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      Composer composer = (Composer)composerArg;
      switch(kind) {
      case 0: {
         int flags = ComposeHelpers.changedFlags(this.count2 | 1);
         BlessingScreenKt.TimedLabel(this.label, this.timeout, composer, flags);
         break;
      }
      default: {
         int flags = ComposeHelpers.changedFlags(this.count2 | 1);
         com.facebook.appevents.u2cb_2.ﾞ(this.label, this.timeout, composer, flags);
         break;
      }
      }

      return Unit.INSTANCE;
   }
}
