/*
 * Answers the permanent-notification check by reading the lock-screen preference from the shared
 * app preferences. A missing preference counts as off.
 */
package app.reminder;

import app.model.LockScreenPreference;

import app.launch.AppPreferences;

public final class FeatureEnabledCheck implements reminderapi.PermanentNotificationSource {
    public final boolean isFeatureEnabled() {
        AppPreferences preferences = AppPreferences.INSTANCE;
        preferences.getClass();
        LockScreenPreference quizChallengeSilentDelegate = (LockScreenPreference)
                preferences.getQuizChallengeSilentDelegate();
        return quizChallengeSilentDelegate != null && quizChallengeSilentDelegate.getTurnedOn();
    }
}
