/*
 * Composable lambda that forwards its stored scale and two options to owner.ContentBlock. The
 * constructor's last int is not kept, and the incoming changed flags are read but ignored, so
 * ContentBlock always receives flags derived from one fixed constant.
 */
package app.ui.compose2;

import kotlin.Unit;

public final class ThemeBoundLambda implements kotlin.jvm.functions.Function2 {

    public final ContentLayout owner;

    public final boolean firstOption;

    public final boolean secondOption;

    public final float scale;

    public ThemeBoundLambda(ContentLayout owner, float f, boolean z, boolean z2, int i) {
        this.owner = owner;
        this.firstOption = z;
        this.secondOption = z2;
        this.scale = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        int changed = u5d9u2cb.u2bc.ᵔ(32823);
        this.owner.ContentBlock(this.scale, this.firstOption, this.secondOption, composer, changed);
        return Unit.INSTANCE;
    }
}
