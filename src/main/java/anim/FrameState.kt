/*
 * Compose's AnimationScope of any value and vector type, under this name.
 */
package anim

typealias FrameState = androidx.compose.animation.core.AnimationScope<*, *>
