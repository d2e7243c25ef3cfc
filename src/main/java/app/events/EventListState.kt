package app.events

typealias EventListState = app.explore.EventListState
