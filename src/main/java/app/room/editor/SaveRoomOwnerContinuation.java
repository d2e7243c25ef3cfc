package app.room.editor;

public final class SaveRoomOwnerContinuation extends y8.u2bd_2 {

	public final EditorScheduleViewModel owner;

	public Object result;

	public int label;

	public SaveRoomOwnerContinuation(EditorScheduleViewModel editorScheduleViewModel, y8.u2bd_2 completion) {
		super(completion);
		this.owner = editorScheduleViewModel;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		obj = EditorScheduleViewModel.submitSchedule(owner, null, this);
		// The suspension marker passes through untouched so callers can still recognise it; only a
		// finished value gets wrapped.
		if (obj == x8.u2bb_2.COROUTINE_SUSPENDED) {
			return obj;
		}
		return new s8.u640_2(obj);
	}
}
