/*
 * Carries the whole screen model for editing a schedule: an edit flag as Compose State, a
 * clickable cover image, title and description inputs, start-time and duration selectors, and four
 * no-argument callbacks for field checks, submit, room creation and schedule deletion. The class
 * stores these and defines value equality, a hash and a readable string over all ten fields. No
 * callback is invoked here, so it decides nothing about when they run or in what order.
 */
package app.room.editor;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.State;

public final class EditorScheduleViewState {

	/**
	 * Compose State holder; equals compares the holder object, not the value read from it.
	 */
	public final State edit;

	public final ImageClickable roomCover;

	public final FormInput roomTitle;

	public final FormInput description;

	public final FormSelect startTime;

	public final FormSelect duration;

	/**
	 * Like onSubmit, onCreateRoomClick and onDeleteScheduleClick, a Function0 that is only stored
	 * and compared here.
	 */
	public final Function0 checkField;

	public final Function0 onSubmit;

	public final Function0 onCreateRoomClick;

	public final Function0 onDeleteScheduleClick;

	public EditorScheduleViewState(State edit, ImageClickable roomCover,
			FormInput roomTitle, FormInput description, FormSelect startTime, FormSelect duration,
			Function0 checkField, Function0 onSubmit, Function0 onCreateRoomClick,
			Function0 onDeleteScheduleClick) {
		this.edit = edit;
		this.roomCover = roomCover;
		this.roomTitle = roomTitle;
		this.description = description;
		this.startTime = startTime;
		this.duration = duration;
		this.checkField = checkField;
		this.onSubmit = onSubmit;
		this.onCreateRoomClick = onCreateRoomClick;
		this.onDeleteScheduleClick = onDeleteScheduleClick;
	}

	/**
	 * Each of the ten fields must be equal by equals, checked in declaration order; the first
	 * mismatch stops the chain.
	 */
	@Override
	public final boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof EditorScheduleViewState) {
				EditorScheduleViewState editorScheduleViewState = (EditorScheduleViewState) obj;
				if (edit.equals(editorScheduleViewState.edit) && roomCover.equals(
						editorScheduleViewState.roomCover) && roomTitle.equals(
								editorScheduleViewState.roomTitle) && description.equals(
										editorScheduleViewState.description) && startTime.equals(
												editorScheduleViewState.startTime) && duration.equals(
														editorScheduleViewState.duration) && checkField.equals(
																editorScheduleViewState.checkField) && onSubmit.equals(
																		editorScheduleViewState.onSubmit) && onCreateRoomClick.equals(
																				editorScheduleViewState.onCreateRoomClick) && onDeleteScheduleClick.equals(
																						editorScheduleViewState.onDeleteScheduleClick)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	/**
	 * A base-31 polynomial over the ten fields, with edit as the highest term and
	 * onDeleteScheduleClick added last. With ten terms the products exceed int range and wrap
	 * silently, which still gives a consistent hash.
	 */
	@Override
	public final int hashCode() {
		return onDeleteScheduleClick.hashCode() + (onCreateRoomClick.hashCode() + (onSubmit.hashCode()
				+ (checkField.hashCode() + (duration.hashCode() + (startTime.hashCode() + (description.hashCode()
						+ (roomTitle.hashCode() + (roomCover.hashCode() + edit.hashCode() * 31) * 31) * 31) * 31)
						* 31) * 31) * 31) * 31) * 31;
	}

	/**
	 * Prints the ten fields in declaration order, each through its own toString.
	 */
	@Override
	public final String toString() {
		return "EditorScheduleViewState(edit=" + edit
				+ ", roomCover=" + roomCover
				+ ", roomTitle=" + roomTitle
				+ ", description=" + description
				+ ", startTime=" + startTime
				+ ", duration=" + duration
				+ ", checkField=" + checkField
				+ ", onSubmit=" + onSubmit
				+ ", onCreateRoomClick=" + onCreateRoomClick
				+ ", onDeleteScheduleClick=" + onDeleteScheduleClick
				+ ")";
	}
}
