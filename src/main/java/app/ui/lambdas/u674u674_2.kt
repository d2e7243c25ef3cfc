package app.ui.lambdas

import androidx.compose.animation.ExitTransition

/** R8-renamed animation values: ʼ is the exit transition that plays nothing. */
object u674u674_2 {
    @JvmField
    val ʼ: ExitTransition = ExitTransition.None
}
