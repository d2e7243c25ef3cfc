package app.seat

/** A seat listener that a controller holds while its screen is bound; inactive once the screen lets it go. */
class SeatListener {
    @JvmField
    var active: Boolean = true
}
