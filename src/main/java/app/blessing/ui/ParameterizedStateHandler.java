/*
 * Content lambda that forwards its six stored values to OptionButton in one fixed call, with no
 * kind switch. The call order differs from the constructor's: code, flags, size, provider,
 * composer, modifier, flag. Only offset becomes the flags, with its lowest bit set, so an offset
 * of 4 gives changedFlags(5).
 */
package app.blessing.ui;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import composer.ComposeHelpers;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ParameterizedStateHandler implements Function2 {
   public final Modifier state;
   public final int code;
   public final boolean flag;
   public final Function0 provider;
   public final int offset;
   public final int size;

   public ParameterizedStateHandler(Modifier state, int code, boolean flag, Function0 provider, int offset, int size) {
      this.state = state;
      this.code = code;
      this.flag = flag;
      this.provider = provider;
      this.offset = offset;
      this.size = size;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int flags = ComposeHelpers.changedFlags(this.offset | 1);
      BlessingScreenKt.OptionButton(this.code, flags, this.size, this.provider, composer, this.state, this.flag);
      return Unit.INSTANCE;
   }
}
