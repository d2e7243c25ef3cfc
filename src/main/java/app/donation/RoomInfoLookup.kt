/*
 * Holds suspend ApiService lambdas that query by the view model's room name or room id.
 */
package app.donation

import app.api.ApiService

class RoomInfoLookup(private val viewModel: RoomDetailBase) {
    val nextSchedule: suspend ApiService.() -> Any? = {
        getNextSchedule(viewModel.roomName, false)
    }

    val roomDetail: suspend ApiService.() -> Any? = {
        getRoomDetail(viewModel.roomId, false)
    }
}
