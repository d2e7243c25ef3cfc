package app.challenge.state;

import androidx.fragment.app.u2c9u2c9_2;

public abstract class ActionChoice {
	/**
	 * Returns true for TaskStatusIdle and false for RemindDialogState.visible. Any other value
	 * throws.
	 */
	public final boolean isSelected() {
		if (equals(TaskStatusIdle.INSTANCE))
			return true;
		if (equals(RemindDialogState.visible))
			return false;
		throw new u2c9u2c9_2();
	}

	/** Whether this is the state of the card the user is on. */
	public final boolean isRunning() {
		return equals(RemindDialogState.visible);
	}
}
