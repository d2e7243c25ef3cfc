package constraints

/**
 * The scope a motion scene's constraintSet hands its content (androidx.constraintlayout.compose.ConstraintSetScope),
 * under the name the player's constraint sets cast it to.
 */
typealias MotionSceneScope = androidx.constraintlayout.compose.ConstraintSetScope
