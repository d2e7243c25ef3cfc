/*
 * Content lambda that renders a float value either through IntentExtraReader.render on a Modifier
 * or through SpacingBox on a ContentLayout. The target is held as Object and cast only inside
 * invoke, so a target of the wrong type fails at render time rather than at construction. The
 * flags are a constant for each path: 1 for kind 0 and 71 otherwise.
 */
package blessing.main.effects;

import app.ui.compose2.ContentLayout;

import androidx.compose.runtime.Composer;
import composer.ComposeHelpers;

import androidx.compose.ui.Modifier;

import widgets.IntentExtraReader;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * Kind chooses both the call and the target type. For kind 0 the target must be a Modifier,
 * otherwise a ContentLayout, or the cast throws.
 */
public final class BlessingActionDispatcher implements Function2 {
   public final int kind;
   public final Object target;
   public final float value;

   /**
    * The third argument is not kept.
    */
   public BlessingActionDispatcher(Object target, float value, int ignored, int kind) {
      this.kind = kind;
      this.target = target;
      this.value = value;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.kind) {
      case 0: {
         Modifier modifier = (Modifier)this.target;
         Composer composer = (Composer)composerArg;
         int flags = ComposeHelpers.changedFlags(1);
         IntentExtraReader.render(modifier, this.value, composer, flags);
         break;
      }
      default: {
         ContentLayout layout = (ContentLayout)this.target;
         Composer composer = (Composer)composerArg;
         int flags = ComposeHelpers.changedFlags(71);
         layout.SpacingBox(this.value, composer, flags);
         break;
      }
      }

      return Unit.INSTANCE;
   }
}
