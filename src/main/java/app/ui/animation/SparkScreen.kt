/*
 * Four small donation effects, all colored with DonationTheme's highlight except the overlay.
 * SparkCounter swaps its text with an animation whenever count changes, and SparkEffect pulses
 * without end while active. SparkBadge and SparkOverlay animate in and out with a visibility flag
 * instead of vanishing at once.
 */
package app.ui.animation

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.donation2.DonationTheme

/** A count that springs in with a spark each time it changes (a gift combo's "x3"). */
@Composable
fun SparkCounter(modifier: Modifier, count: Long) {
    // A new count scales in from 1.6 times its size while fading in, and the old count fades out
    // at the same time; recomposing with the same value does not animate.
    AnimatedContent(
        targetState = count,
        modifier = modifier,
        transitionSpec = { (scaleIn(initialScale = 1.6f) + fadeIn()) togetherWith fadeOut() },
        label = "sparkCounter"
    ) { value ->
        Text(text = "x$value", color = DonationTheme.colors.highlight, fontSize = 20.sp, fontWeight = FontWeight.Bold)
    }
}

/** A glow that breathes behind its place while [active]. */
@Composable
fun SparkEffect(modifier: Modifier, active: Boolean) {
    // Returning early when inactive drops the infinite transition, so the pulse starts again from
    // its low end each time it becomes active.
    if (!active) return
    val glow = rememberInfiniteTransition(label = "spark")
    // Alpha runs from 0.2 to 0.8 over 700 ms and then back, so a full cycle takes 1.4 seconds.
    val alpha = glow.animateFloat(0.2f, 0.8f, infiniteRepeatable(tween(700), RepeatMode.Reverse), label = "sparkAlpha")
    Box(modifier = modifier.fillMaxSize().alpha(alpha.value).background(DonationTheme.colors.highlight, CircleShape))
}

/** A small spark badge, shown while [visible]. */
@Composable
fun SparkBadge(modifier: Modifier, visible: Boolean) {
    // AnimatedVisibility keeps the dot composed until the exit fade ends, so it lingers briefly
    // after visible turns false.
    AnimatedVisibility(visible = visible, modifier = modifier, enter = scaleIn() + fadeIn(), exit = fadeOut()) {
        Box(modifier = Modifier.size(10.dp).background(DonationTheme.colors.highlight, CircleShape))
    }
}

/** A light veil over its place that fades in and out with [visible]. */
@Composable
fun SparkOverlay(modifier: Modifier, visible: Boolean) {
    AnimatedVisibility(visible = visible, modifier = modifier, enter = fadeIn(), exit = fadeOut()) {
        Box(modifier = Modifier.fillMaxSize().background(Color(0x33FFFFFF)))
    }
}
