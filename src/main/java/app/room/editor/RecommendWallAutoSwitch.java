/*
 * Pairs a checked Compose State with the ActionDispatcher that receives toggle changes. Equality
 * and hashing compare just these two references.
 */
package app.room.editor;

import app.reminder.setting.ActionDispatcher;
import androidx.compose.runtime.State;

public final class RecommendWallAutoSwitch {

	public final State checked;

	public final ActionDispatcher onCheckedChange;

	public RecommendWallAutoSwitch(State checked, ActionDispatcher onCheckedChange) {
		this.checked = checked;
		this.onCheckedChange = onCheckedChange;
	}

	/**
	 * True on identity or when checked and onCheckedChange are both equal; a null argument fails
	 * instanceof.
	 */
	@Override
	public final boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof RecommendWallAutoSwitch) {
				RecommendWallAutoSwitch recommendWallAutoSwitch = (RecommendWallAutoSwitch) obj;
				if (checked.equals(recommendWallAutoSwitch.checked) && onCheckedChange.equals(
						recommendWallAutoSwitch.onCheckedChange)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	/**
	 * Example: checked hashing to 3 and the dispatcher to 10 give 3 × 31 + 10 = 103.
	 */
	@Override
	public final int hashCode() {
		return onCheckedChange.hashCode() + (checked.hashCode() * 31);
	}

	@Override
	public final String toString() {
		return "RecommendWallAutoSwitch(checked=" + checked
				+ ", onCheckedChange=" + onCheckedChange
				+ ")";
	}
}
