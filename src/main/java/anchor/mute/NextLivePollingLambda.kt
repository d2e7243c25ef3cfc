/*
 * Returns a block that sends a seat heartbeat for the anchor's room over and over until its scope
 * is cancelled.
 */
package anchor.mute

import app.api.ApiService
import app.model.LantaRenAnchorHeartbeat
import app.donation.request
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal fun RoomAnchorViewModel.pollSeatHeartbeat(): suspend CoroutineScope.() -> Unit = {
    while (true) {
        // Each send runs in its own child coroutine, so a slow request doesn't stretch the
        // interval.
        launch {
            cacheCoroutine.request<String> { apiService: ApiService ->
                apiService.sendSeatHeartbeat(
                    LantaRenAnchorHeartbeat(roomId)
                )
            }
        }

        // 间隔3秒请求一次
        delay(3000L)
    }
}
