package app.ui.lambdas

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.slideIn
import androidx.compose.ui.unit.IntOffset

/** The enter transition [data] describes: content slides in from the offset its slide gives. */
fun EnterExitTransition(data: TransitionData): EnterTransition =
    slideIn(data.slide.animationSpec) { size -> data.slide.slideOffset(size) as IntOffset }
