/*
 * Holds one shared u5d9u1d4e.u2bd_2 built once from PrayerLambdas(3).
 */
package app.plan.detail;

import app.prayer.ui.PrayerLambdas;

public abstract class PlayerHolder {
	public static final u5d9u1d4e.u2bd_2 PLAYER_STATE = new u5d9u1d4e.u2bd_2(1605348889, new PrayerLambdas(3), false);
}
