package nativead

import com.google.android.gms.ads.mediation.MediationNativeAdCallback

/** A mediated native ad, with the callback that hears its events. */
interface NativeAdBridge {
    val nativeAdCallback: MediationNativeAdCallback?
}
