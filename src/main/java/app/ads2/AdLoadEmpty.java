package app.ads2;

/** The state of a placement while the user is ad-free, as Java callers name it. */
public final class AdLoadEmpty {
    public static final AdState INSTANCE = Disabled.INSTANCE;

    private AdLoadEmpty() {
    }
}
