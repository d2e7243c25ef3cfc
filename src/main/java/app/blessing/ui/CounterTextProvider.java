/*
 * Supplies, on each call, a value built from the current content of a TextFieldState, either a
 * length counter or the raw text. Because getText() is read on every call rather than at
 * construction, the result follows later edits.
 */
package app.blessing.ui;

import app.util2.StringHashHelpers;

import androidx.compose.foundation.text.input.TextFieldState;

import kotlin.jvm.functions.Function0;

public final class CounterTextProvider implements Function0 {
   public final int kind;
   public final TextFieldState source;

   public CounterTextProvider(TextFieldState source, int kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      // kind 0 supplies the "(n/1000)" counter, any other kind the text itself
      switch(this.kind) {
      case 0:
         return StringHashHelpers.concatIntStrings(this.source.getText().length(), "(", "/1000)");
      default:
         return this.source.getText();
      }
   }
}
