package anim

/** Compose's Animatable of a Float, under the name the compiled code gives it. */
typealias Animated = androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>
