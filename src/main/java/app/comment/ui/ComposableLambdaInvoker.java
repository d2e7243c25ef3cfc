/*
 * Captures the arguments for one showTermsAndPrivacy call so it can be invoked later as a
 * two-argument function taking a composer and a change value.
 */
package app.comment.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ComposableLambdaInvoker implements Function2 {
   public final float offsetX;
   public final float offsetY;
   public final int size;
   public final Function0 onClick;
   public final int changed;
   public final int flags;

   public ComposableLambdaInvoker(float offsetX, float offsetY, int size, Function0 onClick, int changed, int flags) {
      this.offsetX = offsetX;
      this.offsetY = offsetY;
      this.size = size;
      this.onClick = onClick;
      this.changed = changed;
      this.flags = flags;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      ((Integer)changed).intValue();
      // The stored changed value with its lowest bit set is passed through ᵔ, and that result goes
      // to showTermsAndPrivacy.
      int updatedChanged = u5d9u2cb.u2bc.ᵔ(this.changed | 1);
      // The composer argument is cast, so it must be a Composer.
      WriteCodeBlockDesc.showTermsAndPrivacy(this.offsetX, this.offsetY, this.size, this.onClick, (Composer)composer, updatedChanged, this.flags);
      return Unit.INSTANCE;
   }
}
