@file:OptIn(androidx.constraintlayout.compose.ExperimentalMotionApi::class)

package app.player.media

// The player's constraint blocks under the names its constraint sets (ConstraintSetLambda) build them by.

/** The motion scene the constraint sets are made in; its custom values drive the transitions. */
typealias ConstraintSpacing = androidx.constraintlayout.compose.MotionSceneScope

/** The artwork in the top start corner (variant 0 or 1). */
typealias SpacingLambda = ArtworkConstraintLambda

/** The lyrics between two anchors (variant 0 hidden, others shown). */
typealias TwoRefSpacingLambda = LyricsConstraintLambda

/** A full-width block against an anchor's top (variant 1 hidden). */
typealias RefLambda = SpreadConstraintLambda
