/*
 * Ad response that also carries the AdValue paid for an impression; every other field is passed
 * unchanged to AdResponseBase.
 */
package app.ads2;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.ResponseInfo;

public final class AdImpression extends AdResponseBase {
   public final AdValue adValue;

   public AdImpression(String adUnitId, boolean pending, ResponseInfo responseInfo, String adSource, String callbackRef, AdValue adValue) {
      super(adUnitId, pending, responseInfo, adSource, callbackRef);
      this.adValue = adValue;
   }
}
