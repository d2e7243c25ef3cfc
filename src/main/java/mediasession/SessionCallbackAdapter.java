package mediasession;

/**
 * R8 name of the framework-callback adapter (MediaSessionCompat.Callback's MediaSessionCallbackApi21)
 * that AdResponseBase's media constructor creates for itself.
 */
public final class SessionCallbackAdapter {
    public final Object callback;

    public SessionCallbackAdapter(Object callback) {
        this.callback = callback;
    }
}
