/*
 * Returns whether the scroll offset is strictly past the threshold, so an offset equal to the
 * threshold yields false.
 */
package app.blessing.tasks;

import scroll.ScrollPosition;

public final class ThresholdCheck implements kotlin.jvm.functions.Function0 {
   public final ScrollPosition position;
   public final float threshold;

   public ThresholdCheck(ScrollPosition position, float threshold) {
      this.position = position;
      this.threshold = threshold;
   }

   @Override
   public Object invoke() {
      return this.position.offset() > this.threshold;
   }
}
