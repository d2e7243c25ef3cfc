/*
 * Adds the Bible task type above EveningBase and formats a countdown as minutes:seconds.
 */
package app.reading.timer;

import java.util.Locale;

import app.model.TaskType;
import app.reading.evening.EveningBase;

public abstract class ReadingTimerBase extends EveningBase {
	public final TaskType translation;

	public ReadingTimerBase() {
		super();
		this.translation = TaskType.Bible;
	}

	public static String formatRemaining(int minutes, long elapsedSec) {
		// The multiplication is done in int before widening to long.
		long totalSec = minutes * 60;
		long remaining = totalSec - elapsedSec;
		// Remaining time is clamped at zero. With 5 minutes and 70 seconds elapsed the result is
		// "3:50"; with 400 seconds elapsed it is "0:00".
		if (remaining < 0) remaining = 0;
		long m = remaining / 60;
		long s = remaining % 60;
		return String.format(Locale.US, "%d:%02d", m, s);
	}
}
