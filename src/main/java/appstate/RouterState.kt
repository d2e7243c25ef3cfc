package appstate

import java.util.concurrent.atomic.AtomicBoolean

/** Router flags shared across the process. */
object RouterState {
    /** True while a launch from a home-screen widget is being handled: routing then goes through startup. */
    val isFromWidget = AtomicBoolean(false)
}
