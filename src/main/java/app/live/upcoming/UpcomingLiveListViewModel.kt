package app.live.upcoming

typealias UpcomingLiveListViewModel = app.navigation.UpcomingLiveListViewModel
