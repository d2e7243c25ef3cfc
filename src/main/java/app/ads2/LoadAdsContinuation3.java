/*
 * Keeps the locals of a suspended loadRewardWaterfall call between resumptions. The activity,
 * config, lists, iterator, strings, flag, time and counters live in fields, and label records
 * where to continue.
 */
package app.ads2;

import android.app.Activity;

import app.model.AdConfig;

import coroutines.Continuation2;

import java.util.Iterator;
import java.util.List;

// Continuation state of RewardedLoader.loadRewardWaterfall
public final class LoadAdsContinuation3 extends Continuation2 {
   public Object result;
   public int label;
   public Activity L$0;
   public int I$0;
   public AdConfig L$1;
   public int I$1;
   public String L$2;
   public List L$3;
   public List L$4;
   public Iterator L$5;
   public String L$6;
   public boolean Z$0;
   public long J$0;
   public int I$2;
   public final RewardedLoader this$0;

   public LoadAdsContinuation3(RewardedLoader loader, Continuation2 completion) {
      super(completion);
      this.this$0 = loader;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      // Stores the value the awaited step produced and sets the sign bit of label. It then
      // re-enters loadRewardWaterfall with null and false for the other arguments and this object
      // carrying the saved state.
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      return RewardedLoader.loadRewardWaterfall(this.this$0, null, null, false, null, this);
   }
}
