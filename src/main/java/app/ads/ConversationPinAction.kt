package app.ads

import app.api.ApiService
import app.model.UpdateMessageSettings

// index selects the request: 0 saves the pin setting, any other value calls getChargeConfigs
class ConversationPinAction(
    private val enabled: Boolean, private val index: Int
) : suspend (ApiService) -> Any? {

    /**
     * enabled is sent as 1 or 0. The result is untyped, so callers must cast it.
     */
    override suspend fun invoke(apiService: ApiService): Any? =
        when (index) {
            0 -> apiService.saveMessageSettings(
                UpdateMessageSettings(
                    if (enabled) 1 else 0,
                )
            )

            else -> apiService.getChargeConfigs(enabled)
        }
}
