package firebase

import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The app's Firebase Analytics instance, set in BlessedApplication.onCreate before anything logs.
 */
object FirebaseTracker {
    lateinit var firebaseAnalytics: FirebaseAnalytics
}
