package app.donation

// The room's view model as the room's suspend blocks (DonationSyncJob) name it.
typealias RoomSessionController = RoomDetailViewModel
