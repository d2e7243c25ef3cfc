package app.room.editor;

import amen.blessed.app.base.models.CreateChatRoomBody;

public final class CreateChatRoomContinuation extends y8.u2bd_2 {

	public final RoomEditorViewModel viewModel;

	public Object savedState;

	public int savedLabel;

	public CreateChatRoomBody body;

	public Object savedResult;

	public Object result;

	public int label;

	public CreateChatRoomContinuation(RoomEditorViewModel roomEditorViewModel, y8.u2bd_2 completion) {
		super(completion);
		this.viewModel = roomEditorViewModel;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		// Only result and label are written here. The submitCreateRoom result, suspension marker included,
		// is returned without wrapping.
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return viewModel.submitCreateRoom(null, this);
	}
}
