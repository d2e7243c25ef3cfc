/*
 * Composable callback that renders one of two profile-edit sections from a label, a value and a
 * Function1 callback. kindDelta picks the target: 0 calls
 * ProfileEditScreensKt.IntroductionSection, and any other value calls the second section helper.
 * Each call receives an integer computed from a constant.
 */
package app.prayer.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import s0.u2ca_2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class EditProfileCallback implements Function2 {
    public final int kindDelta;
    public final String label;
    public final Function1 callback;
    public final String value;

    public EditProfileCallback(String str, String str2, Function1 callback, int i, int i2) {
        this.kindDelta = i2;
        this.label = str;
        this.value = str2;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        switch (this.kindDelta) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = u5d9u2cb.u2bc.ᵔ(7);
                ProfileEditScreensKt.IntroductionSection(this.label, this.value, this.callback, composer, changed);
                break;
            default:
                Composer composer2 = (Composer) obj;
                int changed2 = u5d9u2cb.u2bc.ᵔ(1);
                u2ca_2.ˋ(this.label, this.value, this.callback, composer2, changed2);
                break;
        }
        return Unit.INSTANCE;
    }
}
