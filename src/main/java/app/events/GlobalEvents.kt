package app.events

import events.AppEventBus

/** The app-wide events (see AppEventBus). */
object GlobalEvents {
    val flow get() = AppEventBus.events
}
