package fling

import android.view.ViewConfiguration

/** The platform's scroll friction. */
object FlingDefaults {
    @JvmField
    val friction: Float = ViewConfiguration.getScrollFriction()
}
