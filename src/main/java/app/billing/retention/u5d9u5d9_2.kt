package app.billing.retention

import androidx.compose.foundation.gestures.Orientation

/** ׳׳: the drag orientation that the inlined horizontal drag gesture reads (and drops) before it starts. */
object u5d9u5d9_2 {
    @JvmField val ʻ: Orientation = Orientation.Horizontal
}
