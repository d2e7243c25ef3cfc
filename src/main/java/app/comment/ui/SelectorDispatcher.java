/*
 * Calls IntentExtraReader with the stored AdUtils target and NodeApplier handler, choosing
 * readPrimary or readSecondary by the stored selector. Both branches pass the composer cast to
 * Composer and flags built from ᵔ(1).
 */
package app.comment.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import app.intent.IntentExtraReader;

import analytics.AdUtils;
import app.compose.node.NodeApplier;

public final class SelectorDispatcher implements Function2 {
   public final int selector;
   public final AdUtils target;
   public final NodeApplier handler;

   public SelectorDispatcher(AdUtils target, NodeApplier handler, int changed, int selector) {
      this.selector = selector;
      this.target = target;
      this.handler = handler;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      ((Integer)changed).intValue();
      // Only selector 0 reaches readPrimary.
      switch (this.selector) {
         case 0:
            int primaryFlags = u5d9u2cb.u2bc.ᵔ(1);
            IntentExtraReader.readPrimary(this.target, this.handler, (Composer)composer, primaryFlags);
            return Unit.INSTANCE;
         // Every other selector value, including negative ones, reaches readSecondary.
         default:
            int secondaryFlags = u5d9u2cb.u2bc.ᵔ(1);
            IntentExtraReader.readSecondary(this.target, this.handler, (Composer)composer, secondaryFlags);
            return Unit.INSTANCE;
      }
   }
}
