package app.contentcapture

/** Kind of a ContentCaptureEvent: a view appeared or disappeared. */
enum class EventType {
    VIEW_APPEAR,
    VIEW_DISAPPEAR
}
