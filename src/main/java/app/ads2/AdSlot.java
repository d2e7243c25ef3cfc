package app.ads2;

/**
 * The start a placement's ads belong to: the app-open ad of a cold start, the process interstitial
 * of a hot start (the app coming back to the foreground).
 */
public final class AdSlot {
    public static final TextUnits AppOpen = TextUnits.APP_COLD_START;
    public static final TextUnits ProcessInterstitial = TextUnits.APP_HOT_START;

    private AdSlot() {
    }
}
