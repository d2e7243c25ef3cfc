/*
 * Holds what one form field needs: an enable flag, the text and error visibility as Compose State
 * values, a title, and an ActionDispatcher for value changes. Equality and hashing use these five
 * fields. toString also prints maxLines, hint and errorHint values that no field holds.
 */
package app.room.editor;

import app.reminder.setting.ActionDispatcher;
import androidx.compose.runtime.State;
import app.util.ComposeKeys;
import app.util2.StringHashHelpers;

public final class Amount {

	public final State enable;

	public final State text;

	public final ActionDispatcher onValueChange;

	public final String title;

	public final State visibleError;

	public Amount(State enable, State text,
			ActionDispatcher onValueChange, String title, State visibleError) {
		this.enable = enable;
		this.text = text;
		this.onValueChange = onValueChange;
		this.title = title;
		this.visibleError = visibleError;
	}

	/**
	 * Identity returns true at once; otherwise obj must be an Amount whose five fields are each
	 * equal, and a null obj fails the instanceof test and yields false.
	 */
	@Override
	public final boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof Amount) {
				Amount amount = (Amount) obj;
				if (enable.equals(amount.enable) && text.equals(amount.text)
						&& onValueChange.equals(amount.onValueChange) && title.equals(amount.title)
						&& visibleError.equals(amount.visibleError)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	/**
	 * The fields enter the hash in the order enable, text, onValueChange, title, visibleError.
	 * Keep that set of fields in step with equals.
	 */
	@Override
	public final int hashCode() {
		// maxLines, hint and errorHint are fixed, so their share of the hash is constant
		return visibleError.hashCode() + ((title.hashCode() + StringHashHelpers.hashInt(1,
				(onValueChange.hashCode() + ComposeKeys.combineHash(text, enable.hashCode() * 31, 31)) * 31, 31))
				* 961 + 961492841) * 31;
	}

	@Override
	public final String toString() {
		return "Amount(enable=" + enable
				+ ", text=" + text
				+ ", onValueChange=" + onValueChange
				+ ", maxLines=1, title=" + title + ", hint=, errorHint=Max: 9,999,999"
				+ ", visibleError=" + visibleError + ")";
	}
}
