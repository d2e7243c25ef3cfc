/*
 * Base for billing and retention dialog pages. It holds two view models created lazily in
 * unsynchronized NONE mode, plus a resolved BibleViewModel. Creating a page clears the stored flag
 * that asks for the retention dialog to appear automatically. Destroying the page, or resetting
 * the purchase window, runs the same teardown on the billing screen and then launches a coroutine
 * in the app-wide scope. The render methods are Compose restart groups: renderScreen draws the
 * header and then the actions, and renderContent draws only the header. Each group registers a
 * BillingActionHandler tagged with its own number so that it can be rerun.
 */
package amen.blessed.app.base.arch.activity;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;

import app.util.UiHelpers;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.launch.AppPreferences;
import app.launch.AppCoroutineScope;

import app.bible.BibleViewModel;
import app.billing.viewmodel.BillingViewModel;
import app.billing.viewmodel.BillingActionViewModel;

import app.screen.BillingScreen;
import app.screen.FeedbackInputData;
import app.screen.ScopeLambda;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ScopeUpdateScope;

import app.billing3.BillingViewModelProvider;
import app.billing3.BillingActionHandler;

import coroutines.CoroutineLauncher;

import app.syvetia.detail.WidgetSyncCoroutine;

import app.di.DependencyResolver;

public abstract class BillingRetentionDialogActivity extends BaseActivity {
    /** The Compose compiler's stability flags of this class. */
    public static final int flags = 0;

    // region [Fields]

    public final Object billingViewModelLazy = UiHelpers.createLazyByMode(LazyThreadSafetyMode.NONE, new BillingViewModelProvider(this, 0));

    /**
     * Provider index 1 produces the retention action model, which renderActions casts to
     * BillingActionViewModel and then to FeedbackInputData; any other type fails with
     * ClassCastException.
     */
    public final Object retentionLazy = UiHelpers.createLazyByMode(LazyThreadSafetyMode.NONE, new BillingViewModelProvider(this, 1));

    public final BibleViewModel retentionViewModel = (BibleViewModel) new DependencyResolver(BibleViewModel.class).resolve();

    // endregion [Fields]

    // region [Lifecycle]

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Store the billing dialog flag as false
        AppPreferences preferences = AppPreferences.INSTANCE;
        // The flag is cleared on every creation, so once any such dialog has been created the
        // automatic display is no longer requested.
        preferences.setRetainDialogAutomaticDisplayRequired(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The calls run in order: cleanup, release, reset. The follow-up coroutine runs in the
        // app-wide scope because the lifecycle scope is cancelled while the activity is destroyed.
        BillingScreen screen = (BillingScreen) getBillingViewModel();
        screen.cleanup();
        screen.release();
        screen.reset();
        CoroutineLauncher.launch(AppCoroutineScope.INSTANCE, null, null, new ScopeLambda(screen, null, 0), 3);
    }

    // endregion [Lifecycle]

    // region [Billing View Model]

    /** Called when the user's billing state changes; pages that show premium content refresh it. */
    public void onBillingStateChanged() {
    }

    /**
     * The first call creates the billing model; later calls return the same instance.
     */
    public final BillingViewModel getBillingViewModel() {
        return (BillingViewModel) ((Lazy) billingViewModelLazy).getValue();
    }

    @Override
    public final void collectPurchases() {
        super.collectPurchases();
        // This work runs in the lifecycle scope, so it is cancelled if the activity is destroyed
        // before it finishes.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this),
                null, null, new WidgetSyncCoroutine(this, null, 12), 3);
    }

    @Override
    public void resetPurchaseWindow() {
        super.resetPurchaseWindow();

        // This is the same teardown as in onDestroy, so the screen is reset without the page
        // closing.
        BillingScreen screen = (BillingScreen) getBillingViewModel();
        screen.cleanup();
        screen.release();
        screen.reset();
        CoroutineLauncher.launch(AppCoroutineScope.INSTANCE, null, null, new ScopeLambda(screen, null, 0), 3);
    }

    // endregion [Billing View Model]

    // region [Rendering]

    public final void renderScreen(Composer composer, final int $changed) {
        Composer $composer = composer;
        $composer.startRestartGroup(-1157034);
        // $dirty holds 4 when this has changed and 2 when it has not, ORed with the caller's bits.
        // Example: with $changed 0 and this unchanged, $dirty is 2, so ($dirty & 3) != 2 is false
        // and the group may skip. If this changed, $dirty is 4, 4 & 3 is 0, and the body runs.
        int $dirty = ($composer.changed(this) ? 4 : 2) | $changed;

        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            // Masking with 0xe keeps bits 1 to 3, the change state of this, and drops bit 0. For
            // example, $dirty 5 becomes 4 for the children.
            int $childChanged = $dirty & 0xe;

            // Header
            renderHeader($composer, $childChanged);

            // Actions
            renderActions($composer, $childChanged);
        } else {
            $composer.skipToGroupEnd();
        }

        // endRestartGroup returns null when the group read nothing that can trigger a recompose.
        // Each method tags its handler differently: 0 for renderScreen, 1 for renderContent, 3 for
        // renderHeader and 2 for renderActions.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The original $changed is passed rather than $dirty, so a rerun works out the change
            // state again.
            scope.updateScope(new BillingActionHandler(this, $changed, 0));
        }
    }

    public final void renderContent(Composer composer, final int $changed) {
        int $dirty;
        Composer $composer = composer;
        $composer.startRestartGroup(-618373846);
        $dirty = ($composer.changed(this) ? 4 : 2) | $changed;

        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            // The mask 14 is the same as 0xe in renderScreen.
            renderHeader($composer, $dirty & 14);
        } else {
            $composer.skipToGroupEnd();
        }

        final ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new BillingActionHandler(this, $changed, 1));
        }
    }

    public final void renderHeader(final Composer composer, final int $changed) {
        int $dirty;
        Composer $composer = composer;
        $composer.startRestartGroup(-1044002745);
        $dirty = ($composer.changed(this) ? 4 : 2) | $changed;

        // The billing screen draws itself with no change bits, so it decides on its own whether to
        // skip.
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            ((BillingScreen) getBillingViewModel()).render($composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(
                    new BillingActionHandler(this, $changed, 3));
        }
    }

    public final void renderActions(Composer composer, final int $changed) {
        int $dirty;
        Composer $composer = composer;
        $composer.startRestartGroup(475567028);
        $dirty = ($composer.changed(this) ? 4 : 2) | $changed;

        // Reading retentionLazy here creates the retention model on the first composition that is
        // not skipped.
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            ((FeedbackInputData) (BillingActionViewModel) ((Lazy) retentionLazy).getValue()).render($composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }

        final ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new BillingActionHandler(this, $changed, 2));
        }
    }

    // endregion [Rendering]
}
