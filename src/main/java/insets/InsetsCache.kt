package insets

import java.util.WeakHashMap

/** The window insets holders of the compiled pages, by their view (read before InsetsHolder.current). */
object InsetsCache {
    @JvmField
    val HOLDERS = WeakHashMap<Any, InsetsHolder>()
}
