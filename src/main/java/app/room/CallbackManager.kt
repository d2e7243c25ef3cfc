package app.room

import androidx.compose.runtime.mutableIntStateOf
import app.click.ClickHandler

/**
 * The room page's clicks (LantaRenAction tags 1 and 2): [add] records a click, then the microphone's
 * or the seat panel's handler is refreshed, which counts it in that handler's observable version.
 */
class CallbackManager {
    val clicks = ArrayList<ClickHandler>()
    val micHandler = Handler()
    val seatHandler = Handler()

    fun add(click: ClickHandler) {
        clicks.add(click)
    }

    class Handler {
        val version = mutableIntStateOf(0)

        fun refresh() {
            version.intValue++
        }

        fun update() = refresh()
    }
}
