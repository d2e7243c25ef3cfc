package app.bridge

import java.util.concurrent.atomic.AtomicReference

/** Hands a collected scale (ActionCollector kind 15) to the side that reads it; 1 until one comes. */
class Bridge {
    @JvmField
    val scale = AtomicReference(1f)
}
