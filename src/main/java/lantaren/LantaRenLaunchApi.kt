package lantaren

import app.api.ApiService2

/** Opens live rooms: a room by its id (push, links, lists), or the room live now for a source page. */
interface LantaRenLaunchApi {
    suspend fun enterRoom(apiService: ApiService2, roomId: String, nav: String, isFirst: Boolean, isFromFellowship: Boolean)

    suspend fun openRoomFromSource(nav: String, apiService: ApiService2)
}
