package app.donation2

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** A vertical gradient background through the given colour stops (fraction of the height to colour). */
fun Modifier.gradientBackground(colorStops: List<Pair<Float, Color>>): Modifier =
    background(Brush.verticalGradient(*colorStops.toTypedArray()))
