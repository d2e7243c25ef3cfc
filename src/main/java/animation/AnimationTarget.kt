/*
 * Compose's Animatable of a Float, with its one-dimensional vector, under this name.
 */
package animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

typealias AnimationTarget = Animatable<Float, AnimationVector1D>
