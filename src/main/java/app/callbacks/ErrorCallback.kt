package app.callbacks

import app.coroutine2.CodedException

/** The error callback of a request whose failure only gets logged ([kind] 22: the room's chat settings load). */
class ErrorCallback(val kind: Int) : (CodedException) -> Unit {
    override fun invoke(error: CodedException) {
        error.printStackTrace()
    }
}
