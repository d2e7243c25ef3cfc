/*
 * Content lambda that draws one of five composables from a Modifier and a boolean, chosen by kind:
 * 0 is the selection indicator, 1 the gift toggle, 2 the spark effect, 3 the spark badge and any
 * other value the spark overlay. The flags are a constant that depends on the target: 7 for kind
 * 0, kind 2 and the default, and 1 for kinds 1 and 3. The caller's changed argument is ignored.
 */
package app.blessing.ui;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import composer.ComposeHelpers;

import androidx.compose.ui.Modifier;

import app.barrage.ui.GiftComponentsKt;

import app.ui.animation.SparkScreenKt;

import kotlin.jvm.functions.Function2;

public final class FlagStateHandler implements Function2 {
   public final int kind;
   public final Modifier state;
   public final boolean enabled;

   /**
    * The third constructor argument is not stored, so it has no effect on rendering.
    */
   public FlagStateHandler(Modifier state, boolean enabled, int ignored, int kind) {
      this.kind = kind;
      this.state = state;
      this.enabled = enabled;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      Composer composer = (Composer)composerArg;
      switch(kind) {
      case 0: {
         int flags = ComposeHelpers.changedFlags(7);
         BlessingScreenKt.SelectionIndicator(this.state, this.enabled, composer, flags);
         break;
      }
      case 1: {
         int flags = ComposeHelpers.changedFlags(1);
         GiftComponentsKt.GiftToggle(this.state, this.enabled, composer, flags);
         break;
      }
      case 2: {
         int flags = ComposeHelpers.changedFlags(7);
         SparkScreenKt.SparkEffect(this.state, this.enabled, composer, flags);
         break;
      }
      case 3: {
         int flags = ComposeHelpers.changedFlags(1);
         SparkScreenKt.SparkBadge(this.state, this.enabled, composer, flags);
         break;
      }
      default: {
         int flags = ComposeHelpers.changedFlags(7);
         SparkScreenKt.SparkOverlay(this.state, this.enabled, composer, flags);
         break;
      }
      }

      return Unit.INSTANCE;
   }
}
