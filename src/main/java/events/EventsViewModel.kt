package events

typealias EventsViewModel = app.explore.EventsViewModel
