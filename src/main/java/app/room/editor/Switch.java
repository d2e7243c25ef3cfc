/*
 * Describes a titled toggle: a fixed title, Compose State for enabled and checked, and an
 * ActionDispatcher for changes. equals compares all four fields; hashCode folds them in
 * declaration order.
 */
package app.room.editor;

import app.reminder.setting.ActionDispatcher;
import androidx.compose.runtime.State;
import app.util.ComposeKeys;

public final class Switch {

	/**
	 * A plain String, unlike the other fields, so it cannot change through State.
	 */
	public final String title;

	public final State enabled;

	public final State checked;

	public final ActionDispatcher onCheckedChange;

	public Switch(String title, State enabled, State checked,
			ActionDispatcher onCheckedChange) {
		this.title = title;
		this.enabled = enabled;
		this.checked = checked;
		this.onCheckedChange = onCheckedChange;
	}

	/**
	 * True on identity, or when title, enabled, checked and onCheckedChange all match by equals;
	 * null and other types are false.
	 */
	@Override
	public final boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof Switch) {
				Switch switchVar = (Switch) obj;
				if (title.equals(switchVar.title) && enabled.equals(switchVar.enabled) && checked.equals(
						switchVar.checked) && onCheckedChange.equals(switchVar.onCheckedChange)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	/**
	 * Starts from title hash × 31 and folds in enabled, then checked, through
	 * ComposeKeys.combineHash with multiplier 31. onCheckedChange's hash is added last without
	 * multiplication.
	 */
	@Override
	public final int hashCode() {
		return onCheckedChange.hashCode() + ComposeKeys.combineHash(checked,
				ComposeKeys.combineHash(enabled, title.hashCode() * 31, 31), 31);
	}

	@Override
	public final String toString() {
		return "Switch(title=" + title
				+ ", enabled=" + enabled
				+ ", checked=" + checked
				+ ", onCheckedChange=" + onCheckedChange
				+ ")";
	}
}
