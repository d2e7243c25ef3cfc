@file:OptIn(androidx.constraintlayout.compose.ExperimentalMotionApi::class)

package app.player.media

// The player's motion scene under the name its constraint sets (ConstraintSetLambda) take it by.

/** The motion scene the constraint sets are made in; its custom values drive the transitions. */
typealias ConstraintSpacing = androidx.constraintlayout.compose.MotionSceneScope
