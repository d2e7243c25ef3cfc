package roomevent

typealias AlertEvent = app.cybeza.AlertEvent
