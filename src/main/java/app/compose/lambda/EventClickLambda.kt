package app.compose.lambda

/**
 * A click on one event row (kind 0 ongoing, 1 ended): the first commit's [EventsActionRunner],
 * which hands the event to that tab's row action (each opens the event).
 */
typealias EventClickLambda = EventsActionRunner
