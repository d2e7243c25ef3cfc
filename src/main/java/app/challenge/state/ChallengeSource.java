package app.challenge.state;

import u5d9u2cb.u2bbu2bc_2;

import app.model.TaskType;

/**
 * Supplies a schedule, the translation and whether the source is available.
 */
public interface ChallengeSource {
	u2bbu2bc_2 getSchedule();

	TaskType getTranslation();

	boolean isAvailable();
}
