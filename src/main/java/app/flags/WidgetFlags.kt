package app.flags

import java.util.concurrent.atomic.AtomicBoolean

/** [FLAG] is app.widget.WidgetFlags' flag: set while the app has been opened from a widget. */
object WidgetFlags {
    @JvmField
    val FLAG: AtomicBoolean = app.widget.WidgetFlags.flag
}
