package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize

/** The R8-renamed animateContentSize of compose-animation (class ʼ, "u2bc"), as the code calls it. */
object u2bc {
    /** modifier.animateContentSize(spec) */
    @JvmStatic fun `ʻ`(modifier: Modifier, spec: FiniteAnimationSpec<IntSize>?, mask: Int): Modifier =
        if (spec == null || mask and 1 != 0) modifier.animateContentSize() else modifier.animateContentSize(spec)
}
