/*
 * Keeps the activity and delay of a suspended showAfterDelay call, plus the resumed value and
 * label, so AdLoaderBase can continue where it stopped.
 */
package app.ads2;

import androidx.appcompat.app.AppCompatActivity;

import coroutines.Continuation2;

// Continuation state of AdLoaderBase.showAfterDelay
public final class LoadAdsContinuation2 extends Continuation2 {
   public AppCompatActivity L$0;
   public long J$0;
   public Object result;
   public int label;
   public final AdLoaderBase this$0;

   public LoadAdsContinuation2(AdLoaderBase loader, Continuation2 completion) {
      super(completion);
      this.this$0 = loader;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      // Stores the resumed value, sets label's sign bit, and re-enters showAfterDelay with this
      // object carrying the saved state.
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      return AdLoaderBase.showAfterDelay(this.this$0, null, 0L, this);
   }
}
