package app.tracking

/** The channel a shown page is reported under. */
enum class TrackChannel {
    Amen5,
}
