package app.billing3;

import amen.blessed.app.account.internal.LoginActivity;
import amen.blessed.app.achievement.internal.AchievementActivity;

/**
 * Each default checks the implementing object's own runtime type.
 */
public interface ActivityTypeChecks {
    default boolean isAchievementActivity() {
        return this instanceof AchievementActivity;
    }

    default boolean isLoginActivity() {
        return this instanceof LoginActivity;
    }

    /**
     * Same test as isLoginActivity; both are true only for LoginActivity instances.
     */
    default boolean isLoginActivityAlt() {
        return this instanceof LoginActivity;
    }

    /** Whether the app's overlays (such as a pending full-screen ad) may show over this activity. */
    default boolean isOverlayEnabled() {
        return true;
    }
}
