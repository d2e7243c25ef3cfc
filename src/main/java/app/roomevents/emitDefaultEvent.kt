package app.roomevents

import app.donation.BaseRoomViewModel

/** Closes the room page (BaseRoomViewModel's FinishPage event). */
suspend fun BaseRoomViewModel.emitDefaultEvent() = BaseRoomViewModel.emitDefaultEvent(this)
