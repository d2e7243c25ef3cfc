/*
 * Opens the room editor screen. It reads an EditorRoomPageNavigation from the launching intent and
 * starts the editor view model's setup with a source string derived from the navigation's action.
 * It then shows the Compose MainContent bound to that same view model and navigation. The
 * navigation and the view model are both built lazily, so onCreate's first reads of them are what
 * create them.
 */
package amen.blessed.app.room.internal.editor

import amen.blessed.app.base.arch.activity.BaseActivity
import amen.blessed.app.base.router.EditorRoomPageAction
import amen.blessed.app.base.router.EditorRoomPageNavigation
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.compose.textfield.EditorViewModelStoreProvider
import app.compose.textfield.EditorViewModelFactory
import app.room.editor.RoomEditorViewModel
import com.didi.drouter.annotation.Router
import kotlinx.coroutines.launch

@Router(path = "EditorRoomPage")
internal class EditorRoomActivity : BaseActivity() {

    /**
     * The extra is keyed by the navigation class's full name and is null when the intent lacks it.
     * NONE means no locking, so this must be read from a single thread.
     */
    private val mNavigation: EditorRoomPageNavigation? by lazy(LazyThreadSafetyMode.NONE) {
        IntentCompat.getParcelableExtra(
            intent,
            EditorRoomPageNavigation::class.java.name,
            EditorRoomPageNavigation::class.java
        )
    }
    /** The navigation as the view-model factory reads it. */
    val headerLazy = lazy(LazyThreadSafetyMode.NONE) { mNavigation }
    /**
     * ViewModelLazy builds the view model from the given store, factory and extras providers on
     * first access, which here is the launch in onCreate.
     */
    val mViewModel: RoomEditorViewModel by ViewModelLazy(RoomEditorViewModel::class, EditorViewModelStoreProvider(this, 0) as () -> ViewModelStore, EditorViewModelFactory(this) as () -> ViewModelProvider.Factory, EditorViewModelStoreProvider(this, 1) as () -> CreationExtras)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // A missing navigation passes an empty apiName instead of "create", "edit" or
            // "schedule".
            mViewModel.initializeEdit(apiName = mNavigation?.source ?: "")
        }
        showComposeContent { MainContent(viewModel = mViewModel, navigation = mNavigation) }
    }
}

/** Where the editor was opened for: a new room, an edit, or a room from a schedule (its show event's source). */
private val EditorRoomPageNavigation.source: String
    get() = when (action) {
        // Because this when is an expression, it must cover every action kind, so a new kind of
        // action needs its own source string here.
        EditorRoomPageAction.CreateRoom -> "create"
        is EditorRoomPageAction.EditRoom -> "edit"
        is EditorRoomPageAction.ScheduleToCreateRoom -> "schedule"
    }
