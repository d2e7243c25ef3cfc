package app.audience

import app.lantaren.LantaRenParticipantSeatsViewState
import app.lantaren.LantaRenSeat
import app.syvetia.coroutines.AudienceViewModelBase

/* The room's seats as the audience view model reads them: the audience seat is the one a listener takes. */

internal fun AudienceViewModelBase.seatsViewState(): LantaRenParticipantSeatsViewState = seatsState

internal val LantaRenParticipantSeatsViewState.selfSeat: LantaRenSeat?
    get() = audienceSeat
