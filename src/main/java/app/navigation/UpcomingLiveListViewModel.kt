package app.navigation

/** The upcoming-live view model that books schedules (the list's and the detail's callbacks run on it). */
typealias UpcomingLiveListViewModel = UpcomingLiveDetailViewModelBase
