/*
 * Packages the arguments of the composable ʽ in u5d9_2 as a Function2, so Compose can run it again
 * with a Composer. The six stored values are copied into locals and forwarded in constructor
 * order.
 */
package app.events;

public final class AppEventWithParamsFunction implements kotlin.jvm.functions.Function2 {
    public final boolean flag;
    public final long firstValue;
    public final String text;
    public final long secondValue;
    public final androidx.compose.ui.graphics.Color colorValue;
    public final int number;

    public AppEventWithParamsFunction(boolean flag, long firstValue, String text, long secondValue, androidx.compose.ui.graphics.Color colorValue, int number, int flags) {
        this.flag = flag;
        this.firstValue = firstValue;
        this.text = text;
        this.secondValue = secondValue;
        this.colorValue = colorValue;
        this.number = number;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // composerArg must be a Composer and changedArg a Number, or the casts throw
        // ClassCastException. The changed value itself is not forwarded, and
        // ComposeHelpers.compositeKey(7) fills the final argument instead.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        boolean flag = this.flag;
        long firstValue = this.firstValue;
        String text = this.text;
        long secondValue = this.secondValue;
        androidx.compose.ui.graphics.Color colorValue = this.colorValue;
        int number = this.number;
        com.facebook.appevents.u5d9_2.ʽ(flag, firstValue, text, secondValue, colorValue, number, composer, runtime.ComposeHelpers.compositeKey(7));
        // Always returns Unit.INSTANCE, because a Function2 that stands for a composable must
        // still return a value.
        return kotlin.Unit.INSTANCE;
    }
}
