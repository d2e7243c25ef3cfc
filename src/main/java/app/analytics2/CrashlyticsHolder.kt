/*
 * Holds one FirebaseCrashlytics instance, fetched on the object's first use.
 */
package app.analytics2

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Firebase Crashlytics ObjectHolder
 */
object CrashlyticsHolder {
    val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
}
