/*
 * Content renders a Scaffolds layout with the LoadState background colour, the colours from
 * ColorLayoutOwner and a content lambda built once in the static block. It wraps itself in a
 * restart group: it skips its body when the composer allows and registers itself to run again on
 * recomposition. SplashBackground only delegates to Content.
 */
package app.startup.flow;

import java.util.WeakHashMap;

import mutable.ComposeLambda;

import app.dispatch6.Scaffolds;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import app.compose.ui.ModifierCompanion;
import androidx.compose.ui.Modifier;

import app.dispatch5.DonationComposables;

import app.layout.ColorLayoutOwner;
import app.layout.WeakMapHolder;

import app.theme.LoadState;

public abstract class SplashScreen {

    public static final ComposeLambda contentLambda;

    static {
        DonationComposables content = new DonationComposables(27);
        // Built once when the class loads, so every composition passes the same lambda instance to
        // Scaffolds.
        contentLambda = new ComposeLambda(-1957845225, content, false);
    }

    public static final void Content(Composer composer, int changed) {
        Composer impl = composer;
        impl.startRestartGroup(-363028152);
        // The body runs when changed is non-zero. Otherwise the composer may skip to the group end
        // and keep the previous output.
        if (impl.shouldExecute(changed != 0, changed & 1)) {
            Modifier modifier = androidx.compose.foundation.layout.u2be_2.ʽ(ModifierCompanion.INSTANCE, 1.0f);
            long background = LoadState.background;
            WeakHashMap map = WeakMapHolder.cache;
            Scaffolds.render(modifier, null, null, null, null, 0, background, 0L, ColorLayoutOwner.current(impl).colors, contentLambda, impl, 806879238, 190);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = impl.endRestartGroup();
        if (updateScope != null) {
            // The rerun sets bit 0 of changed, so the value is non-zero and the restarted call
            // runs its body.
            updateScope.updateScope((c, ignored) -> { Content(c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /** The splash drawn as the startup page's background (its Content). */
    public static final void SplashBackground(Composer composer, int changed) {
        Content(composer, changed);
    }
}
