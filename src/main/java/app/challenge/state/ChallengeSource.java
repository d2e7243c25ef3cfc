/*
 * Supplies a schedule held as Compose MutableState, a TaskType and an availability flag.
 */
package app.challenge.state;

import androidx.compose.runtime.MutableState;

import app.model.TaskType;

public interface ChallengeSource {
	MutableState getSchedule();

	TaskType getTranslation();

	boolean isAvailable();
}
