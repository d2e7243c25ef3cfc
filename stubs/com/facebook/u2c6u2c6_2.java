// Stand-in for the Facebook SDK's UserSettingsManager under the name R8 gave it: ʽ() tells whether app
// events are logged automatically (on, the SDK's default; see internal.UserSettingsManager).
package com.facebook;

import com.facebook.internal.UserSettingsManager;

public final class u2c6u2c6_2 {
    private u2c6u2c6_2() {}

    public static boolean ʽ() {
        return UserSettingsManager.getAutoLogAppEventsEnabled();
    }
}
