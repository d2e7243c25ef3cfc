package app.ui2

/** A list of handlers, each with its own stored argument, run in order on one input. */
class ListUtils(@JvmField val items: List<Entry>) {
    /** One handler and the argument it is run with. */
    class Entry(@JvmField val handler: Handler, @JvmField val arg: Any?)

    fun interface Handler {
        fun handle(input: Any?, arg: Any?)
    }
}
