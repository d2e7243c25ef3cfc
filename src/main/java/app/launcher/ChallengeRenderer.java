/*
 * Compose content lambda that keeps two ints and a flag and draws one challenge item with them
 * through InsetLambda.renderChallengeItem, passing ComposeHelpers.changedFlags(7) as its flags.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import compose.ComposeHelpers;
import androidx.compose.runtime.Composer;

public final class ChallengeRenderer implements Function2 {

    public final boolean enabled;

    public final int value1;
    public final int value2;


    /**
     * The changed argument is not kept; invoke works out its own flags.
     */
    public ChallengeRenderer(int value1, int value2, int changed, boolean enabled) {

        this.enabled = enabled;
        this.value1 = value1;
        this.value2 = value2;
    }



    @Override
    public final Object invoke(Object composerArg, Object changedArg) {

        Composer composer = (Composer) composerArg;
        int flags = ComposeHelpers.changedFlags(7);

        InsetLambda.renderChallengeItem(this.value1, this.value2, this.enabled, composer, flags);
        return Unit.INSTANCE;
    }
}
