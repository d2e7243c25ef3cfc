package app.animation

/** An animated float (androidx.compose.animation.core.Animatable) under an invented name. */
typealias AnimatedFloat = androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>
