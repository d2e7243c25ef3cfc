package app.room.editor

import amen.blessed.app.base.router.EditorRoomPageAction
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The room editor's first load: fills the form for [action] (SaveRoomCoroutine). */
class LoadRoomTask(
    private val viewModel: RoomEditorViewModel,
    private val action: EditorRoomPageAction,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = SaveRoomCoroutine(viewModel, action).run()
}
