/*
 * Continuation for RoomEditorViewModel.loadChatRoomConfig. invokeSuspend records the resumed
 * value, sets the sign bit of label and re-enters loadChatRoomConfig with itself, returning that
 * call's result unchanged.
 */
package app.room.editor;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RoomDescriptionContinuation extends y8.u2bd_2 {

	public final RoomEditorViewModel viewModel;

	public Object result;

	public int label;

	public RoomDescriptionContinuation(RoomEditorViewModel roomEditorViewModel, y8.u2bd_2 completion) {
		super(completion);
		this.viewModel = roomEditorViewModel;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Only the sign bit changes; the lower bits of label keep their value.
		this.label |= Integer.MIN_VALUE;
		obj = viewModel.loadChatRoomConfig(this);
		// A suspension marker and a finished value are both handed back unchanged.
		if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return obj;
		}
		return obj;
	}
}
