package app.audience

import app.lantaren.LantaRenParticipantSeatsViewState
import app.syvetia.coroutines.AudienceViewModelBase

/* The room's seats as the audience view model reads them. */

internal fun AudienceViewModelBase.seatsViewState(): LantaRenParticipantSeatsViewState = seatsState
