/*
 * Holds the model for a clickable image: Compose State for enable, model and placeholder, a title,
 * a no-argument click callback, and a one-argument result callback. Value equality and hashing
 * cover all six fields; nothing here invokes the callbacks.
 */
package app.room.editor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.State;
import app.util.ComposeKeys;
import app.util2.StringHashHelpers;

public final class ImageClickable {

	public final State enable;

	public final String title;

	public final State model;

	public final State placeholder;

	public final Function0 onClick;

	/**
	 * A Function1, so it takes one argument, unlike onClick.
	 */
	public final Function1 onResult;

	public ImageClickable(State enable, String title, State model,
			State placeholder, Function0 onClick, Function1 onResult) {
		this.enable = enable;
		this.title = title;
		this.model = model;
		this.placeholder = placeholder;
		this.onClick = onClick;
		this.onResult = onResult;
	}

	/**
	 * True on identity or when every field matches by equals; any other type, or null, is false.
	 */
	@Override
	public final boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof ImageClickable) {
				ImageClickable imageClickable = (ImageClickable) obj;
				if (enable.equals(imageClickable.enable) && title.equals(imageClickable.title) && model.equals(
						imageClickable.model) && placeholder.equals(imageClickable.placeholder) && onClick.equals(
								imageClickable.onClick) && onResult.equals(imageClickable.onResult)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	/**
	 * Starts from enable hash × 31, then mixes in title, model and placeholder. onClick is added,
	 * that sum is multiplied by 31, and onResult's hash is added last.
	 */
	@Override
	public final int hashCode() {
		return onResult.hashCode() + (onClick.hashCode() + ComposeKeys.combineHash(placeholder,
				ComposeKeys.combineHash(model,
						StringHashHelpers.hashString(enable.hashCode() * 31, 31, title), 31), 31))
				* 31;
	}

	@Override
	public final String toString() {
		return "Image(enable=" + enable
				+ ", title=" + title
				+ ", model=" + model
				+ ", placeholder=" + placeholder
				+ ", onClick=" + onClick
				+ ", onResult=" + onResult
				+ ")";
	}
}
