/*
 * Suspends the caller until ConsentFormDismissedContinuation resumes the continuation after the
 * consent form is loaded and possibly shown.
 */
package app.welvevan

import android.app.Activity
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun loadConsentForm(activity: Activity) {
    suspendCancellableCoroutine<Unit> { continuation ->
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(
            activity,
            ConsentFormDismissedContinuation(continuation)
        )
    }
}
