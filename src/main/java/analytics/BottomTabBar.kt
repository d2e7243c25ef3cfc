/*
 * Hosts a tab page and the layers drawn over it. Process-wide state lives in the companion object:
 * an overlay flag, an OverlayController built on that flag, and a balance holder starting at 0L.
 * checkPassword can raise the flag. Both composables get TabHostViewModel from the current
 * ViewModelStoreOwner. overlays draws the overlay host, message bar, effects, prompt, panel,
 * popup, book list and loading dialog from that view model's state. content hands the same view
 * model type to TabHostScreen. Each composable opens a restart group, skips its body when its
 * tracked argument is unchanged, and registers a block to rerun itself.
 */
package analytics

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.blessed.lambdas.BookingListLambda as IndexedLambda
import app.dialog2.AppTheme
import designsystem.CommonComponents
import designsystem.MessageState
import effects.EffectHandlers
import overlay.OverlayController
import overlay.OverlayHost
import recompose.ArgumentRecompose
import recomposition.OwnerRecompose
import runtime.StateHolder
import androidx.compose.runtime.Composer
import runtime.ValueState
import screen.Callback
import tabhost.PromptModel
import tabhost.TabHostViewModel
import tabhostui.TabHostScreen
import androidx.compose.ui.Modifier
import app.launch.UserPrefs

class BottomTabBar : Callback {
    companion object {
        var bottomTabRoute: String = "bottom_tab"
        var visible: Boolean = false
        /**
         * Starts false. It is handed to the OverlayController in init, so setting it in
         * checkPassword reaches the controller behind PushInstanceId.
         */
        val LaunchPostAsync: StateHolder = androidx.compose.runtime.u2be_2.ˎ(false)
        /**
         * Built only on first access to the lazy value, not when the companion object loads.
         */
        val LaunchServerLogin = lazy(IndexedLambda(18))
        val PushInstanceId: StateHolder
        val balance: StateHolder

        /**
         * Companion properties initialize in textual order, so LaunchPostAsync already holds its
         * state when the controller is built from it here.
         */
        init {
            val overlayAction = IndexedLambda(19)
            PushInstanceId = androidx.compose.runtime.u2be_2.ˎ(OverlayController(LaunchPostAsync, overlayAction))
            balance = androidx.compose.runtime.u2be_2.ˎ(0L)
        }
    }

    /** While no signed-in user is stored, covers the tab page with its overlay ([LaunchPostAsync]; a tap hides it). */
    fun checkPassword() {
        // isNullOrEmpty covers a null userInfo, a null token and an empty token alike. This method
        // only ever sets the flag to true and never clears it.
        if (UserPrefs.userInfo?.token.isNullOrEmpty()) LaunchPostAsync.value = true
    }

    fun messageBar(state: MessageState, composer: Composer, changed: Int) {
        val composerImpl = composer
        composerImpl.startRestartGroup(852204228)
        val dirty: Int
        // Bits 1–2 of changed describe the state argument. When the caller left them zero, this
        // method compares the state itself: bit 8 selects an identity comparison over equality. It
        // then records 4 for changed or 2 for same.
        if ((changed and 6) == 0) {
            val stateChanged = if ((changed and 8) == 0) composerImpl.changed(state) else composerImpl.changedInstance(state)
            dirty = changed or (if (stateChanged) 4 else 2)
        } else {
            dirty = changed
        }
        // The body runs unless the low bits of dirty equal 2, meaning the state is known to be
        // unchanged. In that case the group's previous output is kept.
        if (composerImpl.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
            CommonComponents.messageHost(
                state, 0L, 0L, 0L, 0L, AppTheme.colors(composerImpl).messageBackground.color, 0L, composerImpl,
                dirty and 0xe, 94
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // endRestartGroup returns null when nothing in the group can invalidate it. Otherwise
            // the block reruns this method with the same state and the caller's original flags.
            scope.block = ArgumentRecompose(this, state, changed, 20)
        }
    }

    override fun overlays(composer: Composer, changed: Int) {
        val composerImpl = composer
        composerImpl.startRestartGroup(-822779053)
        val dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composerImpl.changed(this)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if (composerImpl.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
            // Fails fast when no ViewModelStoreOwner is in scope, since the view model lookup
            // below needs one.
            val current: ViewModelStoreOwner = LocalViewModelStoreOwner.getCurrent(composerImpl, 6)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            // Owners that supply default creation extras pass them to the factory; any other owner
            // gets CreationExtras.Empty.
            val extras = if (current is HasDefaultViewModelProviderFactory) {
                current.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
            // The lookup is keyed by class within the owner, so overlays and content receive the
            // same TabHostViewModel when they see the same owner.
            val viewModel = viewModel(TabHostViewModel::class, current, null, null, extras, composerImpl, 0, 0)
            OverlayHost.render((PushInstanceId as ValueState).value as OverlayController, composerImpl, 0)
            // Shifting by 3 moves this call's own bits out of the state slot. For example, dirty 4
            // becomes 32, and 32 and 6 is 0. messageBar therefore always compares the state value
            // itself.
            messageBar((viewModel.messageState as ValueState).value as MessageState, composerImpl, (dirty shl 3) and 0x70)
            EffectHandlers.handle(viewModel.effects, composerImpl, 0)
            com.facebook.appevents.u2cb_2.ˏ((viewModel.promptState as ValueState).value as PromptModel, composerImpl, 0)
            (viewModel.panel as Panel).render(composerImpl, 0)
            viewModel.popup.show(composerImpl, 0)
            (viewModel.bookList as BookList).display(composerImpl, 0)
            CommonComponents.stateOverlay(null, viewModel.loadingDialogState, composerImpl, 0, 1)
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = OwnerRecompose(changed, 12, this)
        }
    }

    /**
     * Tracks only the modifier argument in dirty. The view model is looked up again on each run of
     * the body.
     */
    override fun content(modifier: Modifier, composer: Composer, changed: Int) {
        val composerImpl = composer
        composerImpl.startRestartGroup(952264904)
        val dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if (composerImpl.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
            val current: ViewModelStoreOwner = LocalViewModelStoreOwner.getCurrent(composerImpl, 6)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = if (current is HasDefaultViewModelProviderFactory) {
                current.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
            // dirty and 0xe forwards just the modifier's change bits to TabHostScreen.
            TabHostScreen.screen(
                modifier,
                viewModel(TabHostViewModel::class, current, null, null, extras, composerImpl, 0, 0),
                composerImpl,
                dirty and 0xe
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = ArgumentRecompose(this, modifier, changed, 19)
        }
    }
}
