/*
 * A no-argument callback that always returns its fixed boolean, boxed with Boolean.valueOf.
 */
package app.audience;

import kotlin.jvm.functions.Function0;

public final class BooleanValueAction implements Function0 {
   public final boolean value;

   public BooleanValueAction(boolean value) {
      this.value = value;
   }

   @Override
   public final Object invoke() {
      return Boolean.valueOf(this.value);
   }
}
