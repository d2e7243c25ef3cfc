package app.events

typealias EventsViewModel = app.explore.EventsViewModel
