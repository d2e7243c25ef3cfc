package app.ui.animation

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.togetherWith
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.donation2.DonationTheme

/** A count that springs in with a spark each time it changes (a gift combo's "x3"). */
@Composable
fun SparkCounter(modifier: Modifier, count: Long) {
    AnimatedContent(
        targetState = count,
        modifier = modifier,
        transitionSpec = { (scaleIn(initialScale = 1.6f) + fadeIn()) togetherWith fadeOut() },
        label = "sparkCounter"
    ) { value ->
        Text(text = "x$value", color = DonationTheme.colors.highlight, fontSize = 20.sp, fontWeight = FontWeight.Bold)
    }
}
