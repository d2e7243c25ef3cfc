package app.settings

import app.api.ApiService
import app.model.UpdateMessageSettings
import kotlin.coroutines.Continuation

/**
 * A request block (kind 0): saves the message setting (whether strangers may write), the flag sent
 * as 1 or 0, through the API service the request runner hands in.
 */
class SettingsRequest(
    private val enabled: Boolean,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(service: Any?): Any? = when (kind) {
        0 -> (service as ApiService).saveMessageSettings(UpdateMessageSettings(if (enabled) 1 else 0))
        else -> throw IllegalStateException("SettingsRequest kind $kind")
    }
}
