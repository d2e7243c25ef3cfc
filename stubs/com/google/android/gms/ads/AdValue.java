// Stand-in for Google Mobile Ads' AdValue (paid-event revenue). No ad is ever shown here.
package com.google.android.gms.ads;

public abstract class AdValue {
    public abstract long getValueMicros();

    public abstract String getCurrencyCode();
}
