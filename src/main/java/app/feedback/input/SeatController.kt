package app.feedback.input

import app.seat.SeatListener

/** Holds the seat listener of a bound screen; its teardown (app.follow.DisposeAction case 10) deactivates and drops it. */
class SeatController {
    @JvmField
    var listener: SeatListener? = null

    /** [listener] under the name the binding effect sets (ActionDispatchLambda case 7). */
    var binding: SeatListener?
        get() = listener
        set(value) { listener = value }
}
