// Stand-in for the Facebook SDK's FacebookSdk (facebook-core). No Facebook app id is configured and no
// Facebook server is reached here; the SDK's context is the running application.
package com.facebook;

import android.app.ActivityThread;
import android.content.Context;

public final class FacebookSdk {
    private FacebookSdk() {}

    public static Context getApplicationContext() {
        return ActivityThread.currentApplication();
    }
}
