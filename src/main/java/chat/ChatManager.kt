package chat

import app.api.ApiService2
import app.launch.AppCoroutineScope
import app.model.ChatRoomConfig
import kotlinx.coroutines.flow.MutableSharedFlow
import triggers.RequestTrigger

/** The chat SDK's session: the config it is set up with, the signed-in user, its events and a request waiting for the login. */
object ChatManager {
    /** The config of the last connect that succeeded. */
    @Volatile var currentConfig: ChatRoomConfig? = null

    /** The chat's requests run here, on the app-wide scope. */
    val requester = ApiService2(AppCoroutineScope.INSTANCE)

    val events = Events()

    /** A request to send once the user is logged in. */
    @Volatile var trigger: RequestTrigger? = null

    /** The user the chat is logged in as, and their token. */
    @Volatile var userId: String? = null
    @Volatile var token: String? = null

    /** Logs the chat in as [userId] with [token]; fails without a token. */
    suspend fun login(userId: String, token: String): Result<Unit> = runCatching {
        require(token.isNotEmpty()) { "no token for $userId" }
        this.userId = userId
        this.token = token
    }

    /** The chat's events (logins, failures, request answers), for whoever follows them. */
    class Events {
        val flow = MutableSharedFlow<Any>(extraBufferCapacity = 16)

        fun post(event: Any) {
            flow.tryEmit(event)
        }
    }
}
