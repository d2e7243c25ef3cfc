package app.ads2

/** Why an interstitial is about to show; [analyticsTracker] says whether the trigger interval applies. */
interface AnalyticsScreen {
    val analyticsTracker: Boolean
}
