package app.compose.lambda

import app.model.Events
import events.EventsViewModel

/** A click on one event row (kind 0 ongoing, 1 ended): opens the event. */
class EventClickLambda(@JvmField val state: EventsViewModel, @JvmField val event: Events, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() = state.onEventClick(event)
}
