package app.range

// A click handler of a text link (LinkInteractionListener's onClick as a function).
typealias BookingListLambda = (RangeEvent) -> Unit
