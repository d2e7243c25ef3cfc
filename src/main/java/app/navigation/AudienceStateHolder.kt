package app.navigation

/** The upcoming live detail's view model, under the name its compiled screen (analytics.AudienceScreen) uses. */
typealias AudienceStateHolder = UpcomingLiveDetailViewModel
