/*
 * Content lambda that pairs a Modifier with a ComposeLambda callback and draws them through one of
 * three calls: AnimatedContentPage for kind 0, checkFollow for kind 1 and followUp for any other
 * kind. Every path passes the fixed value 49 as flags, so nothing from the caller's changed
 * argument reaches the target.
 */
package app.blessing.ui;

import kotlin.Unit;

import mutable.ComposeLambda;

import follow.CheckFollowCoroutine;

import androidx.compose.runtime.Composer;
import composer.ComposeHelpers;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class StateActionHandler implements Function2 {
   public final int kind;
   public final Modifier state;
   public final ComposeLambda callback;

   /**
    * The third argument is dropped, so only kind affects dispatch.
    */
   public StateActionHandler(Modifier state, ComposeLambda callback, int ignored, int kind) {
      this.kind = kind;
      this.state = state;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      Composer composer = (Composer)composerArg;
      int flags;
      switch(kind) {
      case 0:
         flags = ComposeHelpers.changedFlags(49);
         BlessingScreenKt.AnimatedContentPage(this.state, this.callback, composer, flags);
         break;
      case 1:
         flags = ComposeHelpers.changedFlags(49);
         CheckFollowCoroutine.checkFollow(this.state, this.callback, composer, flags);
         break;
      default:
         flags = ComposeHelpers.changedFlags(49);
         CheckFollowCoroutine.followUp(this.state, this.callback, composer, flags);
      }

      return Unit.INSTANCE;
   }
}
