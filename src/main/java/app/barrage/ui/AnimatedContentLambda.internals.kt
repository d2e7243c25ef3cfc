package app.barrage.ui

// Case 3 of AnimatedContentLambda: it sets a transition's size transform with `using` outside AnimatedContentTransitionScope and returns the same transition, which writes ContentTransform.sizeTransform through its Kotlin-internal setter (setSizeTransform$animation), a served library's internal state (compose animation); nothing constructs this case, so it stays out of the build

import androidx.compose.animation.u2bb_2
import androidx.compose.animation.u2bd_2
import androidx.compose.animation.using
import app.range.SwitchFunction

        3 -> {
            val slideInTransition = u2bd_2.ˏ(null, SwitchFunction(20), 1)
                .plus(u2bd_2.ʿ(null, 3))
            // AnimatedContentLambda(0) negates its Int argument.
            val slideOutTransition = u2bd_2.ٴ(null, AnimatedContentLambda(0), 1)
                .plus(u2bd_2.ˆ(null, 3))
            val transition = u2bb_2.ʾ(slideInTransition, slideOutTransition)
            transition using u2bb_2.ʽ(2)
            transition
        }

