package seatupdate

import anchor.mute.LineUpViewModel
import app.cybeza.LineUpCountChanged

/** The base levels' handling of a line-up count change, reached from the line-up view model's companion. */
object SeatUpdateHandler {
    suspend fun handleSeatUpdate(viewModel: LineUpViewModel, event: LineUpCountChanged) = viewModel.emitToBase(event)
}
