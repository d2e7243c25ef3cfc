package app.blessing.paywall

/** The free-trial paywall's way out: its text is what the page shows for it. */
class ColorStop(private val text: String) {
    override fun toString(): String = text
}
