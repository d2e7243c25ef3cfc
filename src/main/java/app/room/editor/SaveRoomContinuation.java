/*
 * Continuation for RoomEditorViewModel.submitLantaRen. Unlike its siblings, it stores the resumed
 * value in input, then flags label and returns submitLantaRen's result directly.
 */
package app.room.editor;

public final class SaveRoomContinuation extends y8.u2bd_2 {

	public final RoomEditorViewModel viewModel;

	public Object savedState;

	public Object input;

	public int label;

	public SaveRoomContinuation(RoomEditorViewModel roomEditorViewModel, y8.u2bd_2 completion) {
		super(completion);
		this.viewModel = roomEditorViewModel;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.input = obj;
		// Setting the sign bit keeps the lower bits of label intact.
		this.label |= Integer.MIN_VALUE;
		return viewModel.submitLantaRen(null, this);
	}
}
