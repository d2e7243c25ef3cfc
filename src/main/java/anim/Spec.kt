package anim

/** Compose's AnimationSpec of a Float, under the name the compiled code gives it. */
typealias Spec = androidx.compose.animation.core.AnimationSpec<Float>
