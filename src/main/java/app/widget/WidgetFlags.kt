package app.widget

import java.util.concurrent.atomic.AtomicBoolean

/** [flag] is set while the app has been opened from a home-screen widget. */
object WidgetFlags {
    @JvmField
    val flag = AtomicBoolean(false)
}
