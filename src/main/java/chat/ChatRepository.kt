package chat

/** The chat requests' states by the requesting user's id (0 accepted, 2 cancelled), as this device last set them. */
object ChatRepository {
    val requestStates = mutableMapOf<String, Int>()

    suspend fun updateRequest(uid: String, state: Int): Result<Unit> = runCatching {
        requestStates[uid] = state
    }
}
