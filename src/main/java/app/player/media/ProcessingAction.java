/*
 * A Function2 taking a Composer and an Integer. For kind 0 it draws
 * PlayerComponentsKt.fadeInContainer and for any other kind GiftComponentsKt.AnimatedFreeLabel;
 * both get the stored modifier, the flag and code | 1 passed through u5d9u2cb.u2bc.ᵔ.
 */
package app.player.media;

import app.barrage.ui.GiftComponentsKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ProcessingAction implements Function2 {
    public final int kind;
    public final androidx.compose.ui.Modifier handler;
    public final boolean flag;
    public final int code;

    public ProcessingAction(androidx.compose.ui.Modifier modifier2, boolean flag, int i, int kind) {
        // The last constructor argument picks the branch: 0 draws the fade container, and 1 or any
        // other value draws the label.
        this.kind = kind;
        this.handler = modifier2;
        this.flag = flag;
        this.code = i;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int type = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        ((Integer) object2).intValue();
        switch (type) {
            case 0:
                int code = u5d9u2cb.u2bc.ᵔ(this.code | 1);
                PlayerComponentsKt.fadeInContainer(this.handler, this.flag, composer, code);
                break;
            default:
                int code2 = u5d9u2cb.u2bc.ᵔ(this.code | 1);
                GiftComponentsKt.AnimatedFreeLabel(this.handler, this.flag, composer, code2);
                break;
        }
        return Unit.INSTANCE;
    }
}
