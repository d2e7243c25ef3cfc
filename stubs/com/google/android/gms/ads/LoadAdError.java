// Stand-in for Google Mobile Ads' LoadAdError. Every load here fails with code 3, "no fill".
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
