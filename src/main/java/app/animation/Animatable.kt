package app.animation

/** The opacity animated by the free-gift pulse. */
typealias Animatable = androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>
