/*
 * Supplies a Function0 whose invoke returns Boolean.FALSE on every call, shared through the
 * instance singleton.
 */
package app.bible.download;

import kotlin.jvm.functions.Function0;

public final class AlwaysFalse implements Function0<Boolean> {
   public static final AlwaysFalse instance = new AlwaysFalse();

   public AlwaysFalse() {
   }

   public final Boolean invoke() {
      return Boolean.FALSE;
   }
}
