/*
 * Content lambda that renders a keyed string with a Modifier through one of four composables
 * chosen by kind. The limit field has two roles. For kind 0 it goes to LimitedText as a value and
 * the flags are fixed at 1. For kind 1, kind 2 and any higher kind it is not passed on; instead it
 * becomes the flags with its lowest bit set, so 8 gives changedFlags(9).
 */
package app.blessing.ui;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import composer.ComposeHelpers;

import androidx.compose.ui.Modifier;

import app.prayer.ui2.HeaderComposables;

import app.barrage.ui.GiftComponentsKt;

import app.donation2.BarrageComposablesKt;

import kotlin.jvm.functions.Function2;

public final class StateKeyHandler implements Function2 {
   public final int kind;
   public final Modifier state;
   public final String key;
   public final int limit;

   public StateKeyHandler(Modifier state, String key, int limit, int kind) {
      this.kind = kind;
      this.state = state;
      this.key = key;
      this.limit = limit;
   }

   /**
    * This overload always builds a kind 0 handler. It takes limit before key and discards its last
    * argument.
    */
   public StateKeyHandler(Modifier state, int limit, String key, int ignored) {
      this.kind = 0;
      this.state = state;
      this.limit = limit;
      this.key = key;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      Composer composer = (Composer)composerArg;
      switch(kind) {
      case 0: {
         int flags = ComposeHelpers.changedFlags(1);
         BlessingScreenKt.LimitedText(this.state, this.limit, this.key, composer, flags);
         break;
      }
      case 1: {
         int flags = ComposeHelpers.changedFlags(this.limit | 1);
         HeaderComposables.HeaderTitle(this.state, this.key, composer, flags);
         break;
      }
      case 2: {
         int flags = ComposeHelpers.changedFlags(this.limit | 1);
         GiftComponentsKt.GiftLabel(this.state, this.key, composer, flags);
         break;
      }
      default: {
         int flags = ComposeHelpers.changedFlags(this.limit | 1);
         BarrageComposablesKt.BarrageText(this.state, this.key, composer, flags);
         break;
      }
      }

      return Unit.INSTANCE;
   }
}
