package app.cybeza

/** Entering the room succeeded, under the name the room's enter flow uses. */
typealias SeatRequestSuccess = TextUnits
