package app.blessed.lambdas

// R8 merged these cases of other screens (list item keys, a paged list's end footer, the player's motion scene, int scalings) into BillingClientCoroutine; nothing in this program constructs them (only cases 14, 15 and 19 to 21 are built), so they stay out of the build

import androidx.constraintlayout.compose.MotionSceneScope
import app.player.media.ConstraintSetLambda
import layout.IntLambdas
import paging.PagingEndFooter
import screen.ScreenItem

        1 -> (p1 as ScreenItem).key
        3 -> {
            (p1 as LazyListScope).item(key = "theEnd", contentType = "theEnd") { PagingEndFooter() }
            Unit
        }
        4 -> (p1 as ScreenItem).key
        6 -> {
            (p1 as LazyListScope).item(key = "theEnd", contentType = "theEnd") { PagingEndFooter() }
            Unit
        }
        16 -> {
            with(p1 as MotionSceneScope) {
                val (artworkRef, titleRef, lyricRef, playerRef, playerFunctionRef) = createRefsFor(
                    "artworkRefId", "titleRefId", "lyricRefId", "playerRefId", "playerFunctionRefId"
                )
                // The first set receives the refs in a different order from the other two.
                // ConstraintSetLambda's parameter order decides which ref each position
                // constrains.
                val initialStart = constraintSet(
                    "initialStartTransitionName",
                    constraintSetContent = ConstraintSetLambda(artworkRef, titleRef, playerRef, playerFunctionRef, lyricRef, this, 0)
                )
                val lyricStart = constraintSet(
                    "lyricStartTransitionName",
                    constraintSetContent = ConstraintSetLambda(artworkRef, titleRef, lyricRef, playerRef, playerFunctionRef, this, 1)
                )
                constraintSet(
                    "fullLyricEndTransitionName",
                    constraintSetContent = ConstraintSetLambda(artworkRef, titleRef, lyricRef, playerRef, playerFunctionRef, this, 2)
                )
                // Only the initial-to-lyric change is the default transition. The full-lyric set
                // is reachable only through its name.
                defaultTransition(initialStart, lyricStart) {}
            }
            Unit
        }
        23 -> IntLambdas.withFactor(2, p1 as Int?)
        27 -> IntLambdas.withFactor(2, p1 as Int?)
        28 -> IntLambdas.withFactor(2, p1 as Int?)
