/*
 * Packs many small lambdas into one class: the constructor index picks the branch that invoke
 * runs, and the untyped argument is cast to whatever that branch expects. Most branches take an
 * AnimatedContentTransitionScope and build a ContentTransform from fade, slide and scale
 * transitions. Others negate or return an Int offset, read or label a
 * LantaRenPickedBarrageAnimated, map an Int to a role string, or call multiply on 2. Several
 * transition branches create further instances (indices 3, 6, 17, 25, 27 and 28) and pass them as
 * offset lambdas, so those indices must keep returning an Int. An argument of the wrong type makes
 * the branch's cast throw ClassCastException.
 */
package app.donation2

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.animation.u2bd_2
import app.launch.Language
import app.range.SwitchFunction
import app.streak.calendar.StreakCalendarDate
import app.util2.multiply
import app.lantaren.LantaRenPickedBarrageAnimated
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing

/**
 * Implements (Any?) -> Any? so an instance can be cast to a typed function such as (Int) -> Int
 * wherever an offset lambda is required; that cast is unchecked, so the argument the caller passes
 * must match the branch's own cast.
 */
class TransitionLambda(val index:Int): (Any?) -> Any? {
    override fun invoke(previousI: Any?): Any? {
        // Any index outside 0..28 falls to the else branch, which expects a transition scope.
        return when(index){
                // Indices 0, 1, 3, 6, 17, 27 and 28 negate the Int they get; as a slide offset a
                // full width of 300 yields -300, moving content toward the left or top edge.
                0 -> {
                    -(previousI as Int) }
                1 -> {
                    -(previousI as Int) }
                2 -> {
                    val previous = previousI as AnimatedContentTransitionScope<*>
                    with(previous) {
                        // The new content fades in while sliding from the offset
                        // SwitchFunction(20) gives; the old content fades out while sliding to the
                        // negated width from index 3.
                        fadeIn().plus(
                            slideInHorizontally(initialOffsetX = SwitchFunction(20) as (Int) -> Int)
                        ) togetherWith fadeOut() .plus(
                            slideOutHorizontally(targetOffsetX = TransitionLambda(3) as (Int) -> Int)
                        )
                    }
                }
                3 -> {
                    -(previousI as Int) }
                4 -> {
                    val previous = previousI as AnimatedContentTransitionScope<*>
                    with(previous) {
                        // Incoming content scales from 1.2 down to full size over 400 ms while the
                        // old content vanishes in a 10 ms fade.
                        scaleIn(tween(400), 1.2f) togetherWith fadeOut(
                           tween(10)
                        )
                    }
                }
                5 -> {
                    val previous = previousI as AnimatedContentTransitionScope<*>
                    with(previous) {
                        // Entry slides from minus the full height (index 6), e.g. -200 for a 200
                        // px height; exit slides by SwitchFunction(20)'s offset and fades, all
                        // three on the same 500 ms FastOutSlowIn tween so they finish together.
                        ContentTransform(
                            slideInVertically(
                                animationSpec = tween(durationMillis = 500, easing = FastOutSlowInEasing),
                                initialOffsetY = TransitionLambda(6) as (Int) -> Int
                            ),
                            slideOutVertically(
                                animationSpec = tween(durationMillis = 500, easing = FastOutSlowInEasing),
                                targetOffsetY = SwitchFunction(20) as (Int) -> Int
                            ).plus(
                                fadeOut(tween(
                                    durationMillis = 500, easing = FastOutSlowInEasing
                                ))
                            )
                        )
                    }
                }
                6 -> {
                    -(previousI as Int) }
                7 -> {
                    val previous = previousI as AnimatedContentTransitionScope<*>
                    with(previous) {
                        // Incoming content grows from scale 0 over 400 ms; the exit side comes
                        // from u2bd_2.ˉ with the same 400 ms tween.
                        scaleIn(tween(400), 0f) togetherWith
                                u2bd_2.ˉ(tween(400), 0L, 4) }
                }
                8 -> {
                    val previous = previousI as AnimatedContentTransitionScope<*>
                    with(previous) {
                        // A stiffness of 1500 is above the StiffnessMediumLow (400) that fadeIn
                        // and fadeOut use by default, so this crossfade settles faster.
                        fadeIn(spring(stiffness = 1_500f)) togetherWith fadeOut(
                            spring(stiffness = 1_500f)
                        )
                    }
                }
                9 -> {
                    val previous = previousI as AnimatedContentTransitionScope<*>
                    with(previous) {
                        // Both sides wait 1000 ms and then fade for 150 ms, so the old content
                        // stays fully visible for a second and the swap ends near 1150 ms.
                        fadeIn(
                            tween(150, delayMillis = 1_000)
                        ) togetherWith fadeOut(
                            tween(150, delayMillis = 1_000)
                        ) }
                }
                10 -> {
                    val previous = previousI as AnimatedContentTransitionScope<*>
                    with(previous) {
                        fadeIn(
                        ) togetherWith fadeOut()
                    }
                }
                11 -> {

                    // Returns the item's visible value unchanged.
                    val s = previousI as LantaRenPickedBarrageAnimated
                    s.visible
                }
                12 -> {
                    // The cast only rejects other types; every item maps to the same constant
                    // string.
                    previousI as LantaRenPickedBarrageAnimated
                    "PickBarrages"
                }
                13 -> {
                    // 0 gives "Anchor"; any other Int, negatives included, gives "Audience".
                    if((previousI as Int) == 0)"Anchor" else "Audience"
                }
                14 -> {
                    // The cast is to Int? rather than Int, so a null argument passes the cast and
                    // reaches multiply.
                    2.multiply(previousI as Int?)
                }
                15 -> {
                    2.multiply(previousI as Int?)
                }
                16 -> {
                    // Same as index 2, except that the exit offset comes from index 17, which also
                    // negates.
                    val previous = previousI as AnimatedContentTransitionScope<*>
                    with(previous) {
                        fadeIn().plus(
                            slideInHorizontally(initialOffsetX = SwitchFunction(20) as (Int) -> Int)
                        ) togetherWith fadeOut() .plus(
                            slideOutHorizontally(targetOffsetX = TransitionLambda(17) as (Int) -> Int)
                        )
                    }
                }
                17 -> {
                    -(previousI as Int) }
                18 -> {
                    val previous = previousI as AnimatedContentTransitionScope<*>
                    with(previous) {
                        // No enter or exit animation; SizeTransform with clip = false lets the
                        // container resize without clipping content that overflows during the
                        // resize.
                        ContentTransform(
                            EnterTransition.None,
                            ExitTransition.None
                        ) using SizeTransform(clip = false)
                    }
                }
                19 -> {
                    // Only checks that the argument is a Language and returns Unit; index 20 does
                    // the same, and index 23 checks for a StreakCalendarDate.
                    previousI as Language
                    Unit
                }
                20 -> {
                    previousI as Language
                    Unit
                }
                21 -> {
                    // Same as indices 14 and 15.
                    2.multiply(previousI as Int?)
                }
                22 -> {
                    2.multiply(previousI as Int?)
                }
                23 -> {
                    previousI as StreakCalendarDate
                    Unit
                }
                24 -> {
                    val previous = previousI as AnimatedContentTransitionScope<*>

                    // New content slides up from one full height below (index 25 returns it
                    // unchanged) while fading in; the old content only fades, all over 300 ms.
                    slideInVertically(
                        animationSpec = tween(durationMillis = 300, easing = FastOutSlowInEasing),
                        initialOffsetY = TransitionLambda(25) as (Int) -> Int
                    ).plus(
                        fadeIn(tween(durationMillis = 300, easing = FastOutSlowInEasing))
                    ) togetherWith fadeOut(tween(durationMillis = 300, easing = FastOutSlowInEasing))
                }
                25 -> {
                    // Identity offset: a full height of 200 stays 200.
                    previousI as Int
                }
                26 -> {
                    val previous = previousI as AnimatedContentTransitionScope<*>
                    // States are compared as Strings, lexicographically: "b" > "a", but "10" <
                    // "9", so the direction follows character order rather than numeric value.
                    if ((previous.initialState as String) > previous.targetState as String) {
                        // Moving to a smaller state, new content enters from the negated width
                        // (index 27), e.g. -400 for a 400 px width, and old content leaves by
                        // SwitchFunction(20)'s offset.
                        slideInHorizontally(
                            animationSpec = tween(400),
                            initialOffsetX = TransitionLambda(27) as (Int) -> Int
                        ) togetherWith slideOutHorizontally(
                            animationSpec = tween(400),
                            targetOffsetX = SwitchFunction(20) as (Int) -> Int
                        )
                    } else {
                        // Otherwise, equal states included, the roles swap: entry uses
                        // SwitchFunction(20) and exit uses the negated width from index 28.
                        slideInHorizontally(
                            animationSpec = tween(400),
                            initialOffsetX = SwitchFunction(20) as (Int) -> Int
                        ) togetherWith slideOutHorizontally(
                            animationSpec = tween(400),
                            targetOffsetX = TransitionLambda(28) as (Int) -> Int
                        )
                    }
                }
                27 -> {
                    -(previousI as Int) }
                28 -> {
                    -(previousI as Int) }
                else -> {
                    // Fallback: both fades wait 500 ms and then run for 100 ms, so the content is
                    // fully swapped near 600 ms.
                    val previous = previousI as AnimatedContentTransitionScope<*>
                    with(previous) {
                        ContentTransform(
                            fadeIn(tween(durationMillis = 100, delayMillis = 500, easing = LinearOutSlowInEasing)),
                            fadeOut(tween(durationMillis = 100, delayMillis = 500, easing = LinearOutSlowInEasing))
                        )
                    }
                }
            }
    }
}
