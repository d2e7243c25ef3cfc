package app.welvevan

import android.app.Activity
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Requests a consent information update for [activity]: true when it succeeded, false when it
 * failed. [completion] is the merged coroutine class's continuation argument, always null here.
 */
class ConsentInfoUpdater(private val activity: Activity, completion: Any?) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        suspendCancellableCoroutine { continuation ->
            UserMessagingPlatform.getConsentInformation(activity.applicationContext).requestConsentInfoUpdate(
                activity,
                ConsentRequestParameters.Builder().build(),
                ConsentInfoUpdateSuccessListener(continuation),
                ConsentInfoUpdateFailureListener(continuation),
            )
        }
}
