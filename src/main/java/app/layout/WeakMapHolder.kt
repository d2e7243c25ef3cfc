package app.layout

import java.util.WeakHashMap

/** The insets holders kept per view (Compose's WindowInsetsHolder map), as the compiled screens read it. */
object WeakMapHolder {
    @JvmField
    val cache = WeakHashMap<Any, Any>()
}
