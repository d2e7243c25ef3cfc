/*
 * Shows the privacy options form and suspends until ConsentFormDismissedListener resumes the
 * continuation.
 */
package app.welvevan

import android.app.Activity
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun showPrivacyOptions(activity: Activity) =
    suspendCancellableCoroutine<Unit> { continuation ->
        UserMessagingPlatform.showPrivacyOptionsForm(
            activity,
            ConsentFormDismissedListener(continuation)
        )
    }
