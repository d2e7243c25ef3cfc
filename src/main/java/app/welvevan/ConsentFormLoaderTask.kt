package app.welvevan

import android.app.Activity
import kotlinx.coroutines.CoroutineScope

/** Loads and shows the consent form when it is required, returning once it is dismissed. */
class ConsentFormLoader(private val activity: Activity, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadConsentForm(activity)
}
