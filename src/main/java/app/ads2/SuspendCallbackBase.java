/*
 * Abstract BaseAdTracker subtype that passes its AdPlacement straight to the superclass.
 */
package app.ads2;

public abstract class SuspendCallbackBase extends BaseAdTracker {
   public SuspendCallbackBase(AdPlacement request) {
      super(request);
   }
}
