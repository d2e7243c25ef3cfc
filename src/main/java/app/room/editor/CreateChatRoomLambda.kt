package app.room.editor

import amen.blessed.app.base.models.CreateChatRoomBody
import app.api.ApiService
import kotlin.coroutines.Continuation

/** Creates a chat room (typeId 0) or updates it (any other typeId). */
internal class CreateChatRoomLambda(
    private val body: CreateChatRoomBody,
    completion: Continuation<Any?>?,
    private val typeId: Int
) : suspend (ApiService) -> Any? {

    override suspend fun invoke(p1: ApiService): Any? {
        // Only 0 creates; any other typeId, negatives included, updates. The API result is
        // returned as is.
        return if (typeId != 0) {
            p1.updateRoom(body)
        } else {
            p1.createRoomV2(body)
        }
    }
}
