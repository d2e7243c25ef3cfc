package anim

typealias Vector1 = androidx.compose.animation.core.AnimationVector1D
