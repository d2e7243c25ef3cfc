/*
 * Bundles what a settings dialog is built from: a visible flag, three control models (public chat
 * switch, recommend-wall auto switch, recommend-wall sort), and a dismiss callback. withVisible
 * derives a copy that differs only in visibility, while equals, hashCode and toString cover all
 * five fields. Instances are immutable, so a state change always means building a new object.
 */
package app.room.editor;

import app.model.StringBuilderKt;

public final class EditorRoomMoreSettingsDialogViewState {

	public final boolean visible;

	public final PublicChatSwitch publicChatSwitch;

	public final RecommendWallAutoSwitch recommendWallAutoSwitch;

	public final RecommendWallSort recommendWallSort;

	/**
	 * Called with no arguments; this class only stores it and compares it by equals.
	 */
	public final kotlin.jvm.functions.Function0 onDismissRequest;

	public EditorRoomMoreSettingsDialogViewState(boolean visible, PublicChatSwitch publicChatSwitch,
			RecommendWallAutoSwitch recommendWallAutoSwitch, RecommendWallSort recommendWallSort,
			kotlin.jvm.functions.Function0 onDismissRequest) {
		this.visible = visible;
		this.publicChatSwitch = publicChatSwitch;
		this.recommendWallAutoSwitch = recommendWallAutoSwitch;
		this.recommendWallSort = recommendWallSort;
		this.onDismissRequest = onDismissRequest;
	}

	/**
	 * Builds a new state with the given visible flag and the other four references passed through
	 * as they are. Both instances therefore share the same switch, sort and callback objects, and
	 * the state argument must be non-null.
	 */
	public static EditorRoomMoreSettingsDialogViewState withVisible(EditorRoomMoreSettingsDialogViewState state,
			boolean visible) {
		return new EditorRoomMoreSettingsDialogViewState(visible, state.publicChatSwitch, state.recommendWallAutoSwitch,
				state.recommendWallSort, state.onDismissRequest);
	}

	/**
	 * True on identity; otherwise obj must be the same type, with visible equal by value and the
	 * other four fields equal by equals.
	 */
	@Override
	public final boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof EditorRoomMoreSettingsDialogViewState) {
				EditorRoomMoreSettingsDialogViewState
						editorRoomMoreSettingsDialogViewState = (EditorRoomMoreSettingsDialogViewState) obj;
				if (visible == editorRoomMoreSettingsDialogViewState.visible && publicChatSwitch.equals(
						editorRoomMoreSettingsDialogViewState.publicChatSwitch) && recommendWallAutoSwitch.equals(
								editorRoomMoreSettingsDialogViewState.recommendWallAutoSwitch) && recommendWallSort.equals(
										editorRoomMoreSettingsDialogViewState.recommendWallSort) && onDismissRequest.equals(
												editorRoomMoreSettingsDialogViewState.onDismissRequest)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	/**
	 * A base-31 polynomial over visible, publicChatSwitch, recommendWallAutoSwitch,
	 * recommendWallSort and onDismissRequest, in that order. Example: visible true
	 * (Boolean.hashCode gives 1231) and every other hash 0 gives 1231 × 31^4 = 1231 × 923521 =
	 * 1,136,854,351.
	 */
	@Override
	public final int hashCode() {
		return onDismissRequest.hashCode() + (recommendWallSort.hashCode() + (recommendWallAutoSwitch.hashCode()
				+ (publicChatSwitch.hashCode() + Boolean.hashCode(visible) * 31) * 31) * 31) * 31;
	}

	/**
	 * The builder holds every part up to ", onDismissRequest=". appendPair receives that builder,
	 * the callback and the closing ")" to produce the final text.
	 */
	@Override
	public final String toString() {
		return StringBuilderKt.appendPair(new StringBuilder("EditorRoomMoreSettingsDialogViewState(visible=").append(
				visible).append(", publicChatSwitch=").append(publicChatSwitch).append(
						", recommendWallAutoSwitch=").append(recommendWallAutoSwitch).append(
								", recommendWallSort=").append(recommendWallSort).append(", onDismissRequest="),
				onDismissRequest, ")");
	}
}
