package app.seat

import layout.ViewOwner
import screens.ScreenHost
import screens.ScreenOptions

/** A seat listener that a controller holds while its screen is bound; inactive once the screen lets it go. */
class SeatListener() {
    @JvmField
    var active: Boolean = true

    var host: ScreenHost? = null
    var viewOwner: ViewOwner? = null
    var options: ScreenOptions? = null

    /** The binding of a screen to its host, view owner and options (ActionDispatchLambda case 7). */
    constructor(host: ScreenHost, viewOwner: ViewOwner, options: ScreenOptions) : this() {
        this.host = host
        this.viewOwner = viewOwner
        this.options = options
    }
}
