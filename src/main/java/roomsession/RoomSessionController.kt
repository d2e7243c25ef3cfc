package roomsession

// The room's view model as the merged suspend lambdas (analytics.SuspendDispatchLambda) name it.
typealias RoomSessionController = app.donation.RoomDetailViewModel
