/*
 * Composable lambda that draws one of two buttons from a captured boolean flag and target
 * callback, choosing the button by a selector fixed at construction.
 */
package app.compose.textfield;

import kotlin.Unit;

public final class EditorCallback implements kotlin.jvm.functions.Function2 {

   public final int selector;

   public final boolean flag;

   public final kotlin.jvm.functions.Function0 target;

   public EditorCallback(boolean flag, kotlin.jvm.functions.Function0 target, int changed, int selector) {
      this.selector = selector;

      this.flag = flag;
      this.target = target;
   }

   @Override
   public final Object invoke(Object arg0, Object arg1) {
      int selector = this.selector;
      // Expects a Composer and a non-null Integer, and the casts throw on anything else. The flags
      // passed down are computed afresh in each branch rather than taken from the Int.
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
      ((Integer) arg1).intValue();
      // Selector 0 renders SaveButton; any other value renders NextButton, both with the
      // same flag and target.
      switch (selector) {
         case 0: {
            int changedFlags = u5d9u2cb.u2bc.ᵔ(1);
            LiveStreamScreenKt.SaveButton(flag, target, composer, changedFlags);
            break;
         }
         default: {
            int changedFlags = u5d9u2cb.u2bc.ᵔ(1);
            LiveStreamScreenKt.NextButton(flag, target, composer, changedFlags);
            break;
         }
      }
      return Unit.INSTANCE;
   }
}
