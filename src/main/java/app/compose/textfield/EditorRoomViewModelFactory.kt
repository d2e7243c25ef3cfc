/*
 * Builds a RoomEditorViewModel for any requested class. It takes the page action from the
 * activity's header value and uses CreateRoom when the header is null.
 */
package app.compose.textfield

import amen.blessed.app.base.router.EditorRoomPageAction
import amen.blessed.app.room.internal.editor.EditorRoomActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.room.editor.RoomEditorViewModel

internal class EditorRoomViewModelFactory(val activity: EditorRoomActivity) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return RoomEditorViewModel(
            action = activity.headerLazy.value?.action ?: EditorRoomPageAction.CreateRoom
        ) as T
    }
}
