/*
 * Holds the model for an image field: Compose State for visible, enable, model and placeholder, a
 * title string, and an ActionDispatcher that receives the image result. equals compares all six
 * fields; hashCode mixes them through ComposeKeys and StringHashHelpers, in the same order as the
 * fields are declared.
 */
package app.room.editor;

import app.reminder.setting.ActionDispatcher;
import androidx.compose.runtime.State;
import app.util.ComposeKeys;
import app.util2.StringHashHelpers;

public final class Image {

	public final State visible;

	public final State enable;

	public final String title;

	public final State model;

	public final State placeholder;

	public final ActionDispatcher onResult;

	public Image(State visible, State enable,
			String title, State model, State placeholder, ActionDispatcher onResult) {
		this.visible = visible;
		this.enable = enable;
		this.title = title;
		this.model = model;
		this.placeholder = placeholder;
		this.onResult = onResult;
	}

	/**
	 * Identity is true; otherwise all six fields must be equal by equals, and a non-Image or null
	 * argument is false.
	 */
	@Override
	public final boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof Image) {
				Image image = (Image) obj;
				if (visible.equals(image.visible) && enable.equals(image.enable) && title.equals(image.title)
						&& model.equals(image.model) && placeholder.equals(image.placeholder) && onResult.equals(
								image.onResult)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	/**
	 * Starts from the visible hash times 31, then folds in enable, title, model and placeholder in
	 * turn. Each step receives the previous result and multiplier 31. onResult's hash is added
	 * last with no further multiplication, so a change in it moves the hash by exactly that
	 * difference.
	 */
	@Override
	public final int hashCode() {
		final State visibleState = this.visible;
		final State enableState = this.enable;
		final String titleText = this.title;
		final State modelState = this.model;
		final State placeholderState = this.placeholder;
		final ActionDispatcher resultHandler = this.onResult;
		final int hash = visibleState.hashCode() * 31;
		return ComposeKeys.combineHash(placeholderState,
				ComposeKeys.combineHash(modelState,
						StringHashHelpers.hashString(ComposeKeys.combineHash(enableState, hash, 31), 31, titleText),
						31), 31)
				+ resultHandler.hashCode();
	}

	@Override
	public final String toString() {
		return "Image(visible=" + visible
				+ ", enable=" + enable
				+ ", title=" + title
				+ ", model=" + model
				+ ", placeholder=" + placeholder
				+ ", onResult=" + onResult
				+ ")";
	}
}
