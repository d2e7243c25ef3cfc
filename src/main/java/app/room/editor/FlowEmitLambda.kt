package app.room.editor

import kotlin.coroutines.Continuation

/** Emits [CloseEditorEvent] to the view model's event flow. */
internal class FlowEmitLambda(
    private val viewModel: EditorScheduleViewModel,
    completion: Continuation<Any?>?,
    private val kind: Int
) : suspend (Any?) -> Unit {

    override suspend fun invoke(p1: Any?) {
        // Every kind emits the same CloseEditorEvent and p1 is ignored, so kind never changes the
        // outcome.
        when (kind) {
            0 -> viewModel.eventFlow.emit(CloseEditorEvent)
            1 -> viewModel.eventFlow.emit(CloseEditorEvent)
            else -> viewModel.eventFlow.emit(CloseEditorEvent)
        }
    }
}
