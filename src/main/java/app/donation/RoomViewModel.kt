package app.donation

/** The room's seat-level view model, as the seat-volume callback names it. */
typealias RoomViewModel = RoomEventViewModel
