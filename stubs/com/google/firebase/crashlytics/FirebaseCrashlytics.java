// Stand-in for Firebase Crashlytics (firebase-crashlytics). Nothing is reported anywhere: log lines go
// to logcat, and the user id is kept for them.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();
    private volatile String userId = "";

    private FirebaseCrashlytics() {}

    public static FirebaseCrashlytics getInstance() {
        return instance;
    }

    public void log(String message) {
        Log.d("FirebaseCrashlytics", "[" + userId + "] " + message);
    }

    public void setUserId(String identifier) {
        userId = identifier == null ? "" : identifier;
    }

    public void recordException(Throwable throwable) {
        Log.w("FirebaseCrashlytics", "[" + userId + "] non-fatal", throwable);
    }
}
