/*
 * Base view model that sets its time of day to the morning prayer type.
 */
package app.reading.morning;

import app.home.HomeViewModel;
import app.model.PrayerType;

public abstract class MorningBase extends HomeViewModel {
	public final PrayerType timeOfDay;

	public MorningBase() {
		super();
		this.timeOfDay = PrayerType.Morning;
	}
}
