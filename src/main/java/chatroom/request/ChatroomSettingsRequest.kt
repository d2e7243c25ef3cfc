package chatroom.request

import app.api.ApiService
import kotlin.coroutines.Continuation

/**
 * A request block of the room's chat settings, run with the API service; [kind] 9 asks for the
 * user's saved settings. [arity] is the compiled lambda's.
 */
class ChatroomSettingsRequest(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Continuation<Any?>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(service: Any?, completion: Continuation<Any?>): Any? {
        val block: suspend (ApiService) -> Any? = when (kind) {
            9 -> { api -> api.getUserSetting() }
            else -> throw IllegalArgumentException("ChatroomSettingsRequest kind $kind")
        }
        return (block as Function2<Any?, Continuation<Any?>, Any?>).invoke(service, completion)
    }
}
