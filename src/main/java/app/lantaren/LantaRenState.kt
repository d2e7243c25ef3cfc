package app.lantaren

/** The room page's event (FinishPage and the others), as the room view models emit it. */
typealias LantaRenState = FinishState
