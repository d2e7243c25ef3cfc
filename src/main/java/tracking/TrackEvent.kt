package tracking

/** An event the app tracks, by name. */
class TrackEvent(val name: String)
