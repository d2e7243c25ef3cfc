/*
 * Implements Callback with one invoke that dispatches on the constructor's caseIndex to small
 * bodies. These cover integer negation and scaling, Unit-returning no-ops, a view-model start
 * call, fixed strings and transition builders. Cases 20 to 23 read an AnimatedContentScope,
 * compare initial and target state, and pick one of two mirrored enter/exit pairs. They pass fresh
 * AnimatedContentLambda instances and SwitchFunction(20) as the offset callbacks. Any index not
 * listed, including 24 to 29, negates an Int.
 */
package app.barrage.ui

import androidx.compose.animation.u2bb_2
import androidx.compose.animation.u2bd_2
import app.callbacks.Callback
import app.donation.BaseRoomViewModel
import app.range.SwitchFunction
import app.donation2.TransitionLambda
import app.ui.lambdas.AnimatedContentScope
import app.ui.lambdas.EnterExitTransition
import app.ui.lambdas.IntPairMapper
import app.ui.lambdas.SlideInSpec
import app.ui.lambdas.TransitionData
import app.animation.AnimationSpecs
import app.math.IntOps
import app.lantaren.Titled

// Each caseIndex selects one of several small lambda bodies sharing this class (case 3 stands aside in
// AnimatedContentLambda.internals.kt).
class AnimatedContentLambda(val caseIndex: Int) : Callback {
    /**
     * Every branch that reads p1 casts it unchecked, so a wrong argument type throws
     * ClassCastException. Cases 4 to 11 and 19 ignore p1, and case 15 does too.
     */
    override fun invoke(p1: Any?): Any = when (caseIndex) {
        // Example: 5 gives -5. Int.MIN_VALUE negates to itself because of overflow.
        0 -> -(p1 as Int)
        1, 13, 2 -> IntOps.transform(2, p1 as Int)
        // Returns Unit without reading p1, so a null argument is accepted here.
        4, 5, 6, 7, 8, 9, 10, 11 -> Unit
        12 -> {
            (p1 as BaseRoomViewModel).onStart()
            Unit
        }

        // Example: 40 gives -80. Large inputs wrap on overflow.
        14 -> -(p1 as Int) * 2
        15 -> "BarrageItem"
        16, 17 -> -(p1 as Int)
        18 -> (p1 as Titled).label
        19 -> {
            // Ignores p1 and builds the same pair on every call, with default-duration tweens.
            val enterCfg = u2bb_2.ʾ(
                u2bd_2.ʿ(AnimationSpecs.tween(), 2),
                u2bd_2.ˆ(AnimationSpecs.tween(), 2)
            )
            enterCfg
        }

        20 -> {
            val params = p1 as AnimatedContentScope
            // String comparison is lexicographic by character, so "b" to "a" takes this branch,
            // and "10" to "9" does not, because '1' is less than '9'. Equal states take the else
            // branch.
            if ((params.initialState as String) > (params.targetState as String)) {
                u2bb_2.ʾ(
                    u2bd_2.ˎ(SwitchFunction(20), AnimationSpecs.tween(300)),
                    u2bd_2.ـ(AnimatedContentLambda(26), AnimationSpecs.tween(300))
                )
            } else {
                u2bb_2.ʾ(
                    u2bd_2.ˎ(AnimatedContentLambda(27), AnimationSpecs.tween(300)),
                    u2bd_2.ـ(SwitchFunction(20), AnimationSpecs.tween(300))
                )
            }
        }

        // Differs from case 20 only in the lambda indices 28 and 29. Both fall to the else
        // negation, so the result behaves like case 20.
        21 -> {
            val params = p1 as AnimatedContentScope
            if ((params.initialState as String) > (params.targetState as String)) {
                u2bb_2.ʾ(
                    u2bd_2.ˎ(SwitchFunction(20), AnimationSpecs.tween(300)),
                    u2bd_2.ـ(AnimatedContentLambda(28), AnimationSpecs.tween(300))
                )
            } else {
                u2bb_2.ʾ(
                    u2bd_2.ˎ(AnimatedContentLambda(29), AnimationSpecs.tween(300)),
                    u2bd_2.ـ(SwitchFunction(20), AnimationSpecs.tween(300))
                )
            }
        }

        // Uses indices 24 and 25, which also resolve to plain negation, so it matches case 20 as
        // well.
        22 -> {
            val params = p1 as AnimatedContentScope
            if ((params.initialState as String) > (params.targetState as String)) {
                u2bb_2.ʾ(
                    u2bd_2.ˎ(SwitchFunction(20), AnimationSpecs.tween(300)),
                    u2bd_2.ـ(AnimatedContentLambda(24), AnimationSpecs.tween(300))
                )
            } else {
                u2bb_2.ʾ(
                    u2bd_2.ˎ(AnimatedContentLambda(25), AnimationSpecs.tween(300)),
                    u2bd_2.ـ(SwitchFunction(20), AnimationSpecs.tween(300))
                )
            }
        }

        23 -> {
            val params = p1 as AnimatedContentScope
            // For Booleans, true is greater than false, so this branch runs only when the state
            // goes from true to false.
            if ((params.initialState as Boolean) > (params.targetState as Boolean)) {
                u2bb_2.ʾ(
                    EnterExitTransition(
                        TransitionData(
                            slide = SlideInSpec(IntPairMapper(SwitchFunction(20), 2), AnimationSpecs.tween(300))
                        )
                    ),
                    u2bd_2.ˑ(AnimatedContentLambda(0), AnimationSpecs.tween(300))
                )
            } else {
                u2bb_2.ʾ(
                    EnterExitTransition(
                        TransitionData(
                            slide = SlideInSpec(IntPairMapper(AnimatedContentLambda(0), 2), AnimationSpecs.tween(300))
                        )
                    ),
                    u2bd_2.ˑ(SwitchFunction(20), AnimationSpecs.tween(300))
                )
            }
        }

        else -> -(p1 as Int)
    }
}
