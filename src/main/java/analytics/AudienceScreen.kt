/*
 * Renders an audience list screen from one state holder built with the caller's coroutine scope.
 * renderList drives it: it first binds to the host lifecycle when asked, then renders the paged
 * list with refresh and load-more wired back to the holder, then emits effects, a background view
 * state, an unfollow dialog and expandable text. Every render method reads its state from
 * stateHolder.
 */
package analytics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.dialog2.AppComponents
import app.dialog2.AppTheme
import app.dispatch5.PagedListContent
import app.navigation.UpcomingLiveDetailViewModel
import app.player.plan.ComposeLambda
import kotlinx.coroutines.CoroutineScope
import roomapi.Section

/**
 * Audience list with its dialogs and effects.
 */
class AudienceScreen(coroutineScope: CoroutineScope) : Section {

    /**
     * Created once per screen instance; all render methods share this holder.
     */
    val stateHolder = UpcomingLiveDetailViewModel(coroutineScope)

    @Composable
    fun renderBackground() {
        val viewState = stateHolder.cancelDialogState.value
        AppComponents.ApplyViewState(
            data = viewState,
            background = AppTheme.colors.surface.background,
        )
    }

    @Composable
    fun renderEffects() {
        stateHolder.reminderDialog.Content()
        stateHolder.permissionCallback.Content()
    }

    // Binds to the host lifecycle only while the list state asks for it.
    @Composable
    fun renderLifecycleBinding() {
        // When visible turns false this branch leaves composition, so Compose disposes the effect
        // below.
        if (stateHolder.remindState.value.visible) {
            val lifecycleOwner = LocalLifecycleOwner.current
            // Keyed on this screen and the owner, so the block is rebuilt only when either
            // changes.
            val block = remember(this, lifecycleOwner) { ComposeLambda(2, lifecycleOwner, this) }
            // The effect restarts whenever lifecycleOwner changes.
            DisposableEffect(lifecycleOwner, block)
        }
    }

    @Composable
    override fun renderList() {
        // Runs before the list so the binding follows the same remindState read below.
        renderLifecycleBinding()

        val remindState = stateHolder.remindState.value

        // A pull to refresh calls onResume on the holder.
        PagedListContent.render(
            remindState = remindState,
            listState = stateHolder.listState,
            listVh = stateHolder.valueHolder,
            items = stateHolder.items,
            onRefresh = stateHolder::onResume,
            onLoadMore = stateHolder::loadMore,
        )
        // Dialogs and effects are emitted after the list.
        renderEffects()
        renderBackground()
        PagedListContent.renderUnfollow(state = stateHolder.unfollowDialogState.value)
        AppComponents.ExpandableTextWithState(state = stateHolder.uiState)
    }
}
