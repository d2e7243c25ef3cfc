package homewidget

import java.util.concurrent.atomic.AtomicBoolean

/** [handled] is app.widget.WidgetFlags' flag: set while the app has been opened from a widget. */
object WidgetFlags {
    @JvmField
    val handled: AtomicBoolean = app.widget.WidgetFlags.flag
}
