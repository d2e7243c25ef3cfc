package app.audience

/** Entering the room found its live ended (the outcome beside Success and Failed). */
data object RoomInfo2 : AudienceDialogBase()
