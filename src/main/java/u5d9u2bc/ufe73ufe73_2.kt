package u5d9u2bc

import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.ui.geometry.Offset

/** ﹳﹳ (U+FE73 U+FE73): R8-renamed holder of Compose animation-core's animate-as-state defaults. */
object ufe73ufe73_2 {
    /** animateOffsetAsState's default spec: a spring that settles within Offset.VisibilityThreshold. */
    @JvmField
    val ʻ: SpringSpec<Offset> = spring(visibilityThreshold = Offset.VisibilityThreshold)
}
