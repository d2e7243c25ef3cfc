package app.animation

/** A cubic Bézier easing curve (compose animation-core). */
typealias CubicBezierEasing = androidx.compose.animation.core.CubicBezierEasing
