package app.audience

/** Outcome of entering the room: Success with the page detail, RoomInfo2 when closed, or Failed. */
typealias LantaRenAudienceBillState = AudienceDialogBase
