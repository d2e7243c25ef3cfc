package panels

/** A panel's state: where its current value comes from, and the detail it shows. */
class PanelState(val source: PanelSource, val detail: Any?)

/** Hands out a panel's current value. */
fun interface PanelSource {
    fun current(): Any?
}
