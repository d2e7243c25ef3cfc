package anim

typealias Vector2 = androidx.compose.animation.core.AnimationVector2D

/** The first component. */
val Vector2.x: Float get() = v1

/** The second component. */
val Vector2.y: Float get() = v2
