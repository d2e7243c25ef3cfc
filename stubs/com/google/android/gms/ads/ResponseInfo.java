// Stand-in for Google Mobile Ads' ResponseInfo. No ad ever loads here.
package com.google.android.gms.ads;

public abstract class ResponseInfo {
    public abstract String getMediationAdapterClassName();
}
