/*
 * Opens the schedule editor screen. A coroutine waits for the view model's editor using the
 * route's source, passes that editor to initializeState, and only then adds a "done" header
 * action. That action asks the view model whether to dismiss and finishes the activity when it
 * may. The Compose content is set in onCreate without waiting for the coroutine, so the done
 * action shows up only after setup ends.
 */
package amen.blessed.app.room.internal.editor

import amen.blessed.app.R
import amen.blessed.app.base.arch.activity.BaseActivity
import amen.blessed.app.base.router.EditorSchedulePageNavigation
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.compose.textfield.EditorScheduleViewModelStoreProvider
import app.compose.textfield.EditorScheduleViewModelFactory2
import app.compose.textfield.NavigationActionLambda
import app.room.editor.EditorScheduleViewModel
import com.didi.drouter.annotation.Router
import kotlinx.coroutines.launch

@Router(path = "EditorSchedulePage")
internal class EditorScheduleActivity : BaseActivity() {

    private val mRoute: EditorSchedulePageNavigation? by lazy(LazyThreadSafetyMode.NONE) {
        IntentCompat.getParcelableExtra(
            intent,
            EditorSchedulePageNavigation::class.java.name,
            EditorSchedulePageNavigation::class.java
        )
    }
    /**
     * Built lazily, on first use, and holds the header actions that the done button is added to.
     */
    val mHeader: NavigationActionHost by lazy(LazyThreadSafetyMode.NONE) { NavigationActionHost() }
    /** The navigation as the view-model factory reads it: the first commit's NavigationActionLambda kind 0 (an empty one when the intent has none). */
    @Suppress("UNCHECKED_CAST")
    val navigationLazy = lazy(LazyThreadSafetyMode.NONE, NavigationActionLambda(this, 0) as () -> EditorSchedulePageNavigation)
    val headerLazy = lazy(LazyThreadSafetyMode.NONE) { mRoute }
    val mViewModel: EditorScheduleViewModel by ViewModelLazy(EditorScheduleViewModel::class, EditorScheduleViewModelStoreProvider(this, 0) as () -> ViewModelStore, EditorScheduleViewModelFactory2(this) as () -> ViewModelProvider.Factory, EditorScheduleViewModelStoreProvider(this, 1) as () -> CreationExtras)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // This suspends until the view model gives back the editor, and apiName is "edit" or
            // "create", or empty when the intent has no route.
            val editor = mViewModel.awaitEditor(apiName = mRoute?.source ?: "")
            mViewModel.initializeState(editor = editor)
            // This is registered after initializeState returns, so the done action can't run
            // before the editor state exists.
            mHeader.registerAction(text = getString(R.string.room_editor_done)) {
                // Each tap starts its own coroutine in the activity's scope, so two fast taps call
                // requireDismiss twice, and the scope cancels pending work when the activity is
                // destroyed.
                lifecycleScope.launch {
                    val dismiss = mViewModel.requireDismiss()
                    // When requireDismiss returns false the activity stays open, and the user can
                    // tap done again.
                    if (dismiss) finish()
                }
            }
        }
        showComposeContent { MainContent(viewModel = mViewModel) }
    }

    companion object {
        /** Read by the schedule page's compiled top-bar actions. */
        const val DEFAULT_INDEX = 0
    }
}

/** Where the schedule editor was opened for: a saved schedule or a new one (its show event's source). */
private val EditorSchedulePageNavigation.source: String
    get() = if (edit) "edit" else "create"
