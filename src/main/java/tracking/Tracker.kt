package tracking

import viewmodel.ViewModel2Impl

/** The log service's call as the live page's view model makes it: [message] logged under [tag]. */
object Tracker {
    @JvmStatic
    fun track(tag: String, message: () -> String) = ViewModel2Impl().log(tag, message)

    /** Logs [event] under its name, with its [value] where it has one. */
    fun track(event: TrackEvent, value: Long?) = track(event.name) { if (value == null) event.name else "${event.name}=$value" }
}
