/*
 * Wraps one of two composable functions in u5d9_2 as a Function2 that Compose can invoke with a
 * Composer and a changed value. classId chooses the target, and the stored flag, value and button
 * are forwarded unchanged.
 */
package app.events;

public final class AppEventFunction implements kotlin.jvm.functions.Function2 {
    public final int classId;
    public final boolean flag;
    public final long value;
    public final app.streak.check.ActionButton button;

    public AppEventFunction(boolean flag, long value, app.streak.check.ActionButton actionButton, int i, int classId) {
        this.classId = classId;
        this.flag = flag;
        this.value = value;
        this.button = actionButton;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // classId 0 calls ʾ; any other value, not just 1, falls to the default branch and calls ʼ.
        switch (this.classId) {
            case 0:
                // composerArg must be a Composer and changedArg a Number, or these casts throw
                // ClassCastException.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                com.facebook.appevents.u5d9_2.ʾ(this.flag, this.value, this.button, composer, runtime.ComposeHelpers.compositeKey(7));
                break;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                com.facebook.appevents.u5d9_2.ʼ(this.flag, this.value, this.button, composer2, runtime.ComposeHelpers.compositeKey(7));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
