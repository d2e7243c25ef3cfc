/*
 * Wraps a boolean callback in a no-argument action that, when invoked, reports the opposite of the
 * value captured at construction.
 */
package app.donation2;

public final class ToggleAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;
    public final boolean current;

    public ToggleAction(int i, kotlin.jvm.functions.Function1 callback, boolean z) {
        kind = i;
        this.callback = callback;
        // current is fixed when the action is built, so a reused instance sends the same value
        // every time; with current true the callback gets false on each call.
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
        return kotlin.Unit.INSTANCE;
    }
}
