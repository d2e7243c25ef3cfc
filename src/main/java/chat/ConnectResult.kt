package chat

/** How a chat SDK login ended. */
sealed interface ConnectResult

/** Logged in. */
object Connected : ConnectResult

/** The login failed with [code] and [desc]. */
data class ConnectFailed(val code: Int, val desc: String) : ConnectResult
