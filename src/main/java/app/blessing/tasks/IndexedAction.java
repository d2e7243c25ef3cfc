package app.blessing.tasks;

public final class IndexedAction implements kotlin.jvm.functions.Function2 {
   public final int kind;
   public final int first;
   public final int second;

   public IndexedAction(int first, int second, int changed, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public Object invoke(Object composerArg, Object changed) {
      int kind = this.kind;
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
      ((Integer)changed).getClass();
      // Kind 0 draws a step counter from first and second, and every other kind passes the same
      // two ints to the paywall's review item. Both use the flag argument 1.
      switch(kind) {
      case 0: {
         int flags = u5d9u2cb.u2bc.ᵔ(1);
         ProgressIndicators.StepCounter(this.first, this.second, composer, flags);
         break;
      }
      default: {
         int flags = u5d9u2cb.u2bc.ᵔ(1);
         SubscriptionScreens.reviewItem(this.first, this.second, composer, flags);
      }
      }

      return s8.u2bbu2bb_2.ʻ;
   }
}
