/*
 * A shared Function0 whose invoke returns Boolean false on every call.
 */
package app.bible;

import kotlin.jvm.functions.Function0;

public final class FalseSupplier implements Function0 {
   public static final FalseSupplier INSTANCE = new FalseSupplier();

   @Override
   public Object invoke() {
      return false;
   }
}
