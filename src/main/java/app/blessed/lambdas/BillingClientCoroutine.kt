/*
 * Acts as many small UI callbacks in one function object, picking the behaviour from the id given
 * at construction. Each call casts its argument to the type that branch expects and returns
 * something: a list key, a fixed type label, an animated-content transform, a scaled Int, or Unit
 * after configuring layout, list or motion scopes. An argument of the wrong type throws
 * ClassCastException.
 */
package app.blessed.lambdas

import amen.blessed.app.base.models.Plan
import amen.blessed.app.base.models.PlanSession
import amen.blessed.app.player.internal.logic.plan.PlanMediaItem
import amen.blessed.app.prayer.internal.blessing.main.logic.BlessingCategory
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.lazy.LazyListScope
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintSetScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ExperimentalMotionApi
import androidx.constraintlayout.compose.MotionSceneScope
import app.player.media.ConstraintSetLambda
import app.conversation.ConversationInfo
import layout.IntLambdas
import motion.Easings as AppEasing
import app.dialog2.AppComponents.ContentLambda as PagingEndFooter
import app.follow.state.ScreenItem

@OptIn(ExperimentalMotionApi::class)
class BillingClientCoroutine (val id: Int):(Any?) -> Any? {
    override operator fun invoke(p1:Any?): Any? = when(id) {
        0 -> {
            (p1 as ConnectListener).onConnectSuccess()
            Unit
        }
        // Returns the item's own key, so a list keyed through this follows items by identity
        // rather than position.
        1 -> (p1 as ScreenItem).key
        2 -> {
            // Only checks the type; nothing is added to the list scope.
            p1 as LazyListScope
            Unit
        }
        3 -> {
            (p1 as LazyListScope).item(key = "theEnd", contentType = "theEnd") { PagingEndFooter() }
            Unit
        }
        4 -> (p1 as ScreenItem).key
        5 -> {
            p1 as LazyListScope
            Unit
        }
        6 -> {
            (p1 as LazyListScope).item(key = "theEnd", contentType = "theEnd") { PagingEndFooter() }
            Unit
        }
        7 -> (p1 as ConversationInfo).id()
        8 -> {
            p1 as ConversationInfo
            Unit
        }
        9 -> {
            p1 as AnimatedContentTransitionScope<*>
            // Both halves use the default tween, so the old content fades out while the new fades
            // in over the same span.
            fadeIn(tween()) togetherWith fadeOut(tween())
        }
        10 -> {
            p1 as Pair<*, *>
            Unit
        }
        11 -> {
            p1 as Pair<*, *>
            Unit
        }
        12 -> {
            // Returns a constant label per type, for example any Plan gives "Plan", so items of
            // one type share a content type.
            p1 as Plan
            "Plan"
        }
        13 -> {
            p1 as PlanSession
            "SessionItem"
        }
        14 -> {
            p1 as AnimatedContentTransitionScope<*>
            scaleIn() togetherWith scaleOut()
        }
        15 -> {
            p1 as AnimatedContentTransitionScope<*>
            scaleIn() togetherWith scaleOut()
        }
        16 -> {
            with(p1 as MotionSceneScope) {
                // Destructuring follows the order of the ids, so the first ref is bound to
                // "artworkRefId" and so on.
                val (artworkRef, titleRef, lyricRef, playerRef, playerFunctionRef) = createRefsFor(
                    "artworkRefId", "titleRefId", "lyricRefId", "playerRefId", "playerFunctionRefId"
                )
                val initialStart = constraintSet(
                    "initialStartTransitionName",
                    constraintSetContent = ConstraintSetLambda(artworkRef, titleRef, playerRef, playerFunctionRef, lyricRef, this, 0) as ConstraintSetScope.() -> Unit
                )
                val lyricStart = constraintSet(
                    "lyricStartTransitionName",
                    constraintSetContent = ConstraintSetLambda(artworkRef, titleRef, lyricRef, playerRef, playerFunctionRef, this, 1) as ConstraintSetScope.() -> Unit
                )
                constraintSet(
                    "fullLyricEndTransitionName",
                    constraintSetContent = ConstraintSetLambda(artworkRef, titleRef, lyricRef, playerRef, playerFunctionRef, this, 2) as ConstraintSetScope.() -> Unit
                )
                // Only the initial and lyric sets form the default transition; the full-lyric set
                // is registered by name alone.
                defaultTransition(initialStart, lyricStart) {}
            }
            Unit
        }
        17 -> {
            p1 as PlanMediaItem
            "MediaItem"
        }
        18 -> {
            p1 as AnimatedContentTransitionScope<*>
            fadeIn() togetherWith fadeOut()
        }
        19 -> {
            with(p1 as ConstrainScope) {
                // Pins the element to the parent's start, end and top, and fillToConstraints
                // stretches its width across the parent; height keeps its default.
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(parent.top)
                width = Dimension.fillToConstraints
            }
            Unit
        }
        20 -> {
            with(p1 as ConstrainScope) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(parent.top)
                width = Dimension.fillToConstraints
            }
            Unit
        }
        21 -> {
            with(p1 as ConstrainScope) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(parent.top)
                width = Dimension.fillToConstraints
            }
            Unit
        }
        22 -> {
            p1 as AnimatedContentTransitionScope<*>
            scaleIn() togetherWith scaleOut()
        }
        // The cast allows null, so a null argument reaches withFactor unchanged along with the
        // factor 2.
        23 -> IntLambdas.withFactor(2, p1 as Int?)
        24 -> {
            p1 as AppCompatActivity
            Unit
        }
        25 -> {
            p1 as AppCompatActivity
            Unit
        }
        26 -> {
            val scope = p1 as AnimatedContentTransitionScope<*>
            // The first two categories fade and scale in; the others switch without animation.
            when ((scope.targetState as BlessingCategory).ordinal) {
                // For ordinal 0 or 1 the new content fades in and grows from 92% to full size over
                // 450 ms, while the old fades out in 400 ms.
                0, 1 -> (fadeIn(tween(450)) + scaleIn(tween(450), initialScale = 0.92f)) togetherWith
                        fadeOut(tween(400))
                2, 3, 4, 5, 6 -> EnterTransition.None togetherWith ExitTransition.None
                else -> throw NoWhenBranchMatchedException()
            }
        }
        27 -> IntLambdas.withFactor(2, p1 as Int?)
        28 -> IntLambdas.withFactor(2, p1 as Int?)

        else -> {
            p1 as AnimatedContentTransitionScope<*>
            // Both halves share the same easing and 600 ms duration, so the fade out and fade in
            // finish together.
            val easing = AppEasing.standard
            ContentTransform(
                initialContentExit = fadeOut(tween(600, easing = easing)),
                targetContentEnter = fadeIn(tween(600, easing = easing))
            )
        }
    }
}
