package app.tracking

/** The pages reported through [PageTracker]. */
enum class TrackPage {
    SyveTia,
}
