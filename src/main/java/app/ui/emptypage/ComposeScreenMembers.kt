package app.ui.emptypage

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimationState

/** The animation's progress, as compiled code reads it. */
fun LottieAnimationState.progress(): Float = progress

/** [dp] in whole pixels. */
fun Density.toPx(dp: Float): Int = dp.dp.roundToPx()
