package sessions

/** A step that an [app.bible.core.CallbackAdapter] runs on each record. */
interface SeatController {
    fun run()
}
