package app.startup.flow;

import java.util.WeakHashMap;

import mutable.ComposeLambda;

import app.dispatch6.ImageHolder;

import app.compose.runtime.ComposerImpl;
import app.compose.runtime.Composer;
import app.compose.runtime.ScopeUpdate;

import app.compose.ui.ModifierCompanion;
import app.compose.ui.Modifier2;

import app.dispatch5.DonationComposables;

import app.layout.ColorLayoutOwner;
import app.layout.WeakMapHolder;

import app.settings.screens.SettingsContentRouter;

import app.theme.LoadState;

public abstract class SplashScreen {

    /**
     * Created once when the class loads and shared by every Content call, so it is never rebuilt
     * per composition.
     */
    public static final ComposeLambda contentLambda;

    static {
        DonationComposables content = new DonationComposables(27);
        contentLambda = new ComposeLambda(-1957845225, content, false);
    }

    public static final void Content(Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-363028152);
        // Renders only when shouldExecute allows it; otherwise skipToGroupEnd keeps the previous
        // output.
        if (impl.shouldExecute(changed & 1, changed != 0)) {
            Modifier2 modifier = androidx.compose.foundation.layout.u2be_2.ʽ(ModifierCompanion.INSTANCE, 1.0f);
            long background = LoadState.background;
            WeakHashMap map = WeakMapHolder.cache;
            ImageHolder.render(modifier, null, null, null, null, 0, background, 0L, ColorLayoutOwner.current(impl).colors, contentLambda, impl, 806879238, 190);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdate updateScope = impl.endRestartGroup();
        // endRestartGroup can return null; when it does not, the restart block is given the same
        // changed value.
        if (updateScope != null) {
            updateScope.block = new SettingsContentRouter(changed, 2);
        }
    }
}
