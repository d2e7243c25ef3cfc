/*
 * Reads the device's Settings.Secure.ANDROID_ID through the context's content resolver when run as
 * a suspend function of a coroutine scope.
 */
package app.identity

import android.content.Context
import android.provider.Settings
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The anonymous device id sent with the configuration request: Settings.Secure.ANDROID_ID. */
class AnonIdTask(
    private val context: Context,
    completion: Continuation<*>?,
    val id: Int,
) : suspend (CoroutineScope) -> String? {
    /**
     * Returns null when Settings holds no ANDROID_ID value.
     */
    override suspend fun invoke(scope: CoroutineScope): String? =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
}
