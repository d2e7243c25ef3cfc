/*
 * Asks the consent SDK to refresh consent information and suspends until one of the two listeners
 * resumes the continuation with a Boolean.
 */
package app.welvevan

import android.app.Activity
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun updateConsentInfo(activity: Activity) =
    suspendCancellableCoroutine<Boolean> { continuation ->
        val applicationContext = activity.applicationContext
        // Default parameters, with no debug geography or test-device settings.
        val build = ConsentRequestParameters.Builder().build()
        UserMessagingPlatform.getConsentInformation(applicationContext).requestConsentInfoUpdate(
            activity,
            build,
            ConsentInfoUpdateSuccessListener(continuation),
            ConsentInfoUpdateFailureListener(continuation)
        )
    }
