/*
 * Stateless Function0 singleton whose invoke returns Boolean.TRUE every time it is called.
 */
package app.balancehistory;

import kotlin.jvm.functions.Function0;

public final class TrueProvider implements Function0 {
   public static final TrueProvider INSTANCE = new TrueProvider();

   @Override
   public final Object invoke() {
      return Boolean.TRUE;
   }
}
