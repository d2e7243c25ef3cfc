/*
 * Continuation for RoomEditorViewModel.uploadRoomCover: resumption records the value, flags label
 * and calls uploadRoomCover again with a null first argument.
 */
package app.room.editor;

public final class RoomTitleSubmitContinuation extends y8.u2bd_2 {

	public final RoomEditorViewModel viewModel;

	public Object result;

	public int label;

	public RoomTitleSubmitContinuation(RoomEditorViewModel roomEditorViewModel, y8.u2bd_2 completion) {
		super(completion);
		this.viewModel = roomEditorViewModel;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		obj = viewModel.uploadRoomCover(null, this);
		// The suspension marker is returned as is; any finished value is wrapped in s8.u640_2.
		if (obj == x8.u2bb_2.COROUTINE_SUSPENDED) {
			return obj;
		}
		return new s8.u640_2(obj);
	}
}
