/*
 * Extends MorningBase, sets the night prayer period after the parent constructor runs, and keeps a
 * replaceable timer Job. It also offers static helpers that measure time until 17:00 and pad clock
 * digits.
 */
package app.reading.evening;

import app.model.PrayerType;
import app.reading.morning.MorningBase;
import app.ui.lambdas.StringBuilderFactory;

import kotlinx.coroutines.Job;

public abstract class EveningBase extends MorningBase {
	public final PrayerType nightPeriod;
	public Job timer;

	public EveningBase() {
		super();
		this.nightPeriod = PrayerType.Night;
	}

	/**
	 * Measured against 17:00:00.000 today in the default time zone. At 15:30 it returns 5,400,000.
	 * Later than 17:00 gives a negative value, because it does not roll over to tomorrow.
	 */
	public static long millisUntilFivePm() {
		java.util.Calendar calendar = java.util.Calendar.getInstance();
		long nowMs = calendar.getTimeInMillis();
		calendar.set(java.util.Calendar.HOUR_OF_DAY, 17);
		calendar.set(java.util.Calendar.MINUTE, 0);
		calendar.set(java.util.Calendar.SECOND, 0);
		calendar.set(java.util.Calendar.MILLISECOND, 0);
		return calendar.getTimeInMillis() - nowMs;
	}

	public static String padTwoDigits(long value) {
		// Values of 10 and above are returned as they are; all others, negatives included, go
		// through pad.
		if (value > 9) return String.valueOf(value);
		return StringBuilderFactory.pad(value, "0");
	}
}
