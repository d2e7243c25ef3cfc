// R8 merged this body of another composable (content wrapped in a 200 ms enter/exit animation, drawn by a merged composable that the lambda gives only the arguments of) into ExchangeRateNoticeLambda; nothing in this program constructs it (only kind 0, the exchange-rate notice card FloatingBallComposable draws, is built), so it stays out of the build
package analytics

import animationspec.AnimationSpecs

            else -> {
                // Enter and exit both use a 200 ms tween with no delay. Changing only one makes
                // showing and dismissing uneven.
                val enter = androidx.compose.animation.u2bd_2.ʿ(AnimationSpecs.tween(200, 0, null, 6), 2)
                val exit = androidx.compose.animation.u2bd_2.ˆ(AnimationSpecs.tween(200, 0, null, 6), 2)
                val animatedModifier = VisibilityScope.animateEnterExit(
                    animatedVisibilityScope,
                    EmptyModifier.INSTANCE,
                    enter,
                    exit,
                    4
                )
                CommonComponents.fadingContent(0, `$content`, composer, animatedModifier, `$animated`)
            }
