package app.motion

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring

/** The spring the pulse's second animation runs with. */
object RectConverter {
    @JvmField
    val spec: AnimationSpec<Float> = spring()
}
