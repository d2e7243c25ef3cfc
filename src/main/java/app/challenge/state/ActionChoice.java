package app.challenge.state;

import kotlin.NoWhenBranchMatchedException;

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
		throw new NoWhenBranchMatchedException();
	}

	/** Whether this is the state of the card the user is on. */
	public final boolean isRunning() {
		return equals(RemindDialogState.visible);
	}
}
