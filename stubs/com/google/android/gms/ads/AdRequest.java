// Stand-in for Google Mobile Ads' AdRequest (play-services-ads): no ad server here, see AdLoadCallback.
package com.google.android.gms.ads;

public class AdRequest {
    AdRequest() {}

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
