// Stand-in for the Facebook SDK's UserSettingsManager: automatic app-event logging is on, the SDK's
// default (the stand-in logger sends nothing anywhere).
package com.facebook.internal;

public final class UserSettingsManager {
    private UserSettingsManager() {}

    public static boolean getAutoLogAppEventsEnabled() {
        return true;
    }
}
