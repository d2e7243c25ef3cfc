package app.donation2;

public final class ToggleAction implements app.functions.ActionCallback {
    public final int kind;
    public final app.functions.Callback callback;
    public final boolean current;

    /**
     * current is fixed at construction, so every invoke sends the same inverted value until a new
     * instance is made.
     */
    public ToggleAction(int i, app.functions.Callback callback, boolean z) {
        kind = i;
        this.callback = callback;
        current = z;
    }

    @Override
    public final Object invoke() {
        // both variants report the inverted value
        switch (kind) {
            case 0:
                callback.invoke(!current);
                break;
            default:
                callback.invoke(!current);
                break;
        }
        return app.base.Unit.INSTANCE;
    }
}
