package app.events

typealias EventService = SharedFlowHolder
