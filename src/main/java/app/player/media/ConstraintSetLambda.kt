/*
 * Applies one of three layouts to five layout references inside a ConstraintSetScope. invoke casts
 * its argument to that scope and, depending on mode, calls constrain once for each reference. Each
 * call gets a constraint lambda built from neighbouring references, the MotionSceneScope held in
 * spacing, and a small integer variant. Mode 0 chains each reference to the next, while mode 1 and
 * every other value constrain first on its own and place the rest relative to it.
 */
@file:OptIn(androidx.constraintlayout.compose.ExperimentalMotionApi::class)

package app.player.media

import androidx.constraintlayout.compose.ConstrainScope
import app.blessed.lambdas.BillingClientCoroutine as ConstrainLambda
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintSetScope
import androidx.constraintlayout.compose.MotionSceneScope

/** Constraint set builder; [mode] selects which of three layouts is applied to the references. */
class ConstraintSetLambda(
    val firstRef: ConstrainedLayoutReference,
    val secondRef: ConstrainedLayoutReference,
    val thirdRef: ConstrainedLayoutReference,
    val fourthRef: ConstrainedLayoutReference,
    val fifthRef: ConstrainedLayoutReference,
    val spacing: MotionSceneScope,
    val mode: Int,
) : Function1<Any?, Any?> {
    /**
     * Returns Unit after the five constrain calls. The scope passed in receives every constraint,
     * and nothing is kept between calls.
     */
    override fun invoke(p1: Any?): Any? {
        val currentMode = mode
        // p1 must be a ConstraintSetScope; any other argument fails the cast.
        val scope: ConstraintSetScope = p1 as ConstraintSetScope
        // Modes 0 and 1 are matched exactly, and any other value, including negatives, falls into
        // the last branch. Mode 1 and the last branch differ only in their integer variants: 1, 3,
        // 2, 2 and 21 against 0, 2, 1, 1 and 20.
        when (currentMode) {
            0 -> {
                val second = secondRef
                val spacing = spacing
                // In mode 0, first is constrained against second, second against third, and third
                // against fourth. The fourth reference gets a standalone ConstrainLambda.
                val firstConstraint = RefSpacingLambda(second, spacing, 0)
                val first = firstRef
                scope.constrain(first, firstConstraint)
                val third = thirdRef
                scope.constrain(second, RefSpacingLambda(third, spacing, 1))
                val fourth = fourthRef
                scope.constrain(third, SpreadConstraintLambda(fourth, 0))
                // Generic types are erased, so this cast checks only that the object is a
                // one-argument function. A wrong receiver type would surface only when the lambda
                // runs.
                scope.constrain(fourth, ConstrainLambda(19) as ConstrainScope.() -> Unit)
                // fifth is constrained last, against both first and third.
                val betweenConstraint = LyricsConstraintLambda(first, third, spacing, 0)
                scope.constrain(fifthRef, betweenConstraint)
            }
            1 -> {
                val spacing = spacing
                // Here first depends only on spacing. second and thirdRef then take their
                // positions from first.
                val firstConstraint = ArtworkConstraintLambda(spacing, 1)
                val first = firstRef
                scope.constrain(first, firstConstraint)
                val secondConstraint = RefSpacingLambda(first, spacing, 3)
                scope.constrain(secondRef, secondConstraint)
                val fourth = fourthRef
                val thirdConstraint = LyricsConstraintLambda(first, fourth, spacing, 2)
                scope.constrain(thirdRef, thirdConstraint)
                val fifth = fifthRef
                scope.constrain(fourth, SpreadConstraintLambda(fifth, 2))
                scope.constrain(fifth, ConstrainLambda(21) as ConstrainScope.() -> Unit)
            }
            else -> {
                val spacing = spacing
                val firstConstraint = ArtworkConstraintLambda(spacing, 0)
                val first = firstRef
                scope.constrain(first, firstConstraint)
                val secondConstraint = RefSpacingLambda(first, spacing, 2)
                scope.constrain(secondRef, secondConstraint)
                val fourth = fourthRef
                val thirdConstraint = LyricsConstraintLambda(first, fourth, spacing, 1)
                scope.constrain(thirdRef, thirdConstraint)
                val fifth = fifthRef
                scope.constrain(fourth, SpreadConstraintLambda(fifth, 1))
                scope.constrain(fifth, ConstrainLambda(20) as ConstrainScope.() -> Unit)
            }
        }
        return Unit
    }
}
