/*
 * Builds its string only when invoked, so the prefixed form is made through
 * ComposeKeys.concatPrefix only on the non-zero mode path.
 */
package app.audience;

import app.text.ComposeKeys;
import kotlin.jvm.functions.Function0;

public final class KickedOffLineMessage implements Function0 {
   // 0 returns the text itself, anything else the log line
   public final int mode;
   public final String text;

   public KickedOffLineMessage(String text, int mode) {
      this.mode = mode;
      this.text = text;
   }

   @Override
   public final Object invoke() {
      switch(this.mode) {
      case 0:
         return this.text;
      default:
         return ComposeKeys.concatPrefix("onKickedOffLine: ", this.text);
      }
   }
}
