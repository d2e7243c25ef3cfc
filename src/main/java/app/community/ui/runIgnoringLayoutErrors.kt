package app.community.ui

import sessions.SeatController

/** Runs [controller]; a layout error it throws (an IllegalStateException) is ignored. */
fun runIgnoringLayoutErrors(controller: SeatController) {
    try {
        controller.run()
    } catch (e: IllegalStateException) {
    }
}
