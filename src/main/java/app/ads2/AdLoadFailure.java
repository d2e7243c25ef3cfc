/*
 * Ad response that carries the AdError of a failed load; the unit id, response info, source and
 * callback reference go to AdResponseBase.
 */
package app.ads2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.ResponseInfo;

public final class AdLoadFailure extends AdResponseBase {
   public final AdError error;

   public AdLoadFailure(String adUnitId, boolean pending, ResponseInfo responseInfo, String adSource, String callbackRef, AdError error) {
      super(adUnitId, pending, responseInfo, adSource, callbackRef);
      this.error = error;
   }
}
