package app.ads2;

/** The state of a placement that has no usable configuration, as Java callers name it. */
public final class AdLoadIdle {
    public static final AdState INSTANCE = Unavailable.INSTANCE;

    private AdLoadIdle() {
    }
}
