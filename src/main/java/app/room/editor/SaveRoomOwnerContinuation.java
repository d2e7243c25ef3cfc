/*
 * Continuation for EditorScheduleViewModel.submitSchedule, kept in owner. On resume it stores the
 * value in result, sets the sign bit of label and calls submitSchedule with a null first argument
 * and itself, returning its result.
 */
package app.room.editor;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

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
		// The OR touches only the top bit, so earlier low bits of label survive.
		this.label |= Integer.MIN_VALUE;
		obj = owner.submitSchedule(null, this);
		// A suspension marker and a finished value are both handed back unchanged.
		if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return obj;
		}
		return obj;
	}
}
