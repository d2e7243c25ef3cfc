package app.ui.lambdas

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntOffset

/** A slide-in: the offset [slideOffset] gives for the content's size, animated with [animationSpec]. */
class SlideInSpec(val slideOffset: (Any?) -> Any?, val animationSpec: FiniteAnimationSpec<IntOffset>)
