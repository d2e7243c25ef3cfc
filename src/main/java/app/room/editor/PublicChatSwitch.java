/*
 * Pairs a checked Compose State with the ActionDispatcher that handles a toggle, and compares and
 * hashes instances by these two references.
 */
package app.room.editor;

import app.reminder.setting.ActionDispatcher;
import androidx.compose.runtime.State;

public final class PublicChatSwitch {

	public final State checked;

	public final ActionDispatcher onCheckedChange;

	public PublicChatSwitch(State checked, ActionDispatcher onCheckedChange) {
		this.checked = checked;
		this.onCheckedChange = onCheckedChange;
	}

	/**
	 * Both checked and onCheckedChange must match by equals; a null or foreign argument is false.
	 */
	@Override
	public final boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof PublicChatSwitch) {
				PublicChatSwitch publicChatSwitch = (PublicChatSwitch) obj;
				if (checked.equals(publicChatSwitch.checked) && onCheckedChange.equals(
						publicChatSwitch.onCheckedChange)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	/**
	 * Example: a checked hash of 2 and a dispatcher hash of 5 give 2 × 31 + 5 = 67.
	 */
	@Override
	public final int hashCode() {
		return onCheckedChange.hashCode() + (checked.hashCode() * 31);
	}

	@Override
	public final String toString() {
		return "PublicChatSwitch(checked=" + checked
				+ ", onCheckedChange=" + onCheckedChange
				+ ")";
	}
}
