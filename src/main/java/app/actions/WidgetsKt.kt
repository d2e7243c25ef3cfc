/*
 * Builds animated Compose pieces for an action card: banner labels, a dot whose color crossfades,
 * a delayed indicator and a card that expands. showTitleSubtitle ties them together: it turns
 * hasIndicator and visible into a target height, a title offset and an image scale, drives three
 * Animatables from effects, and places showColoredPanel and showIndicator inside its column.
 * AnimatedBanner resolves a string resource and passes it to showLabel. Several transitions share
 * the 160 ms timing with the easeInOut curve defined at the top.
 */
@file:JvmName("ActionContent")

package app.actions

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.AppTypography
import app.ui.ResourceImage
import app.ui.appColors
import app.ui.clickAction
import kotlinx.coroutines.launch
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale
import androidx.compose.foundation.layout.Arrangement

/**
 * Symmetric cubic curve with control points (0.33, 0) and (0.67, 1), so motion starts and ends
 * slowly; shared by the 160 ms specs below.
 */
val easeInOut = CubicBezierEasing(0.33f, 0.0f, 0.67f, 1.0f)

@Composable
@JvmName("AnimatedBanner")
fun AnimatedBanner(
    modifier: Modifier,
    visible: Boolean,
    index: Int,
    color: Color = appColors().label.color,
    onClick: () -> Unit
) {
    // index is treated as a string resource id, so it must name an existing string resource.
    showLabel(modifier, visible, stringResource(index), color, onClick)
}

@Composable
@JvmName("LabeledBanner")
fun showLabel(
    modifier: Modifier,
    visible: Boolean,
    text: String,
    color: Color = appColors().label.color,
    onClick: () -> Unit
) {
    // One float spec is reused for both the fade-style enter and exit parts, so both halves keep
    // the same 160 ms timing.
    val fadeSpec = tween<Float>(durationMillis = 160, easing = easeInOut)

    // Each of enter and exit joins two transitions with +, so they run together rather than one
    // after the other.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = androidx.compose.animation.u2bd_2.ʽ(tween<IntSize>(durationMillis = 160, easing = easeInOut), 12) +
            androidx.compose.animation.u2bd_2.ʿ(fadeSpec, 2),
        exit = androidx.compose.animation.u2bd_2.ٴ(tween(durationMillis = 160, easing = easeInOut), null, 2) +
            androidx.compose.animation.u2bd_2.ˆ(fadeSpec, 2)
    ) {
        // The clickable modifier is on the Text itself, so taps register only while the label is
        // composed inside the visibility block.
        Text(
            text = text,
            modifier = Modifier.clickable(onClick = onClick),
            color = color
        )
    }
}

@Composable
fun showIndicator(
    visible: Boolean,
    onClic: @Composable () -> Unit
) {
    // The 160 ms delay equals the duration used by the other transitions in this file, so entry
    // starts once a transition of that length would have finished; the entry then takes 190 ms.
    val enterSpec = tween<Float>(durationMillis = 190, delayMillis = 160, easing = easeInOut)
    // Exit takes 400 ms on its own curve, which is more than twice as long as the entry.
    val exitSpec = tween<Float>(durationMillis = 400, easing = CubicBezierEasing(0.36f, 0.0f, 0.83f, 1.0f))

    // Scale grows from 0.95 around a point 30% across the width on the top edge, combined with a
    // second enter part that uses the same delayed spec.
    AnimatedVisibility(
        visible = visible,
        modifier = Modifier.fillMaxWidth(),
        enter = scaleIn(
            animationSpec = enterSpec,
            initialScale = 0.95f,
            transformOrigin = TransformOrigin(0.3f, 0.0f)
        ) + androidx.compose.animation.u2bd_2.ʿ(enterSpec, 2),
        exit = androidx.compose.animation.u2bd_2.ˆ(exitSpec, 2)
    ) {
        onClic()
    }
}

@Composable
@JvmName("ExtendedContent")
fun showTitleSubtitle(
    title: String,
    subtitle: String,
    visible: Boolean,
    hasIndicator: Boolean,
    onClick: () -> Unit,
    index: Int,
    backgroundColor: Color,
    yOffset: Dp = 164.dp,
    textColor: Color = appColors().title.color,
    clickTextColor: Color = appColors().subtitle.color,
    clickBackgroundColor: Color = appColors().indicator.color,
    indicatorColor: Color = appColors().indicatorAlt.color,
    color: @Composable () -> Unit
) {
    // rememberUpdatedState keeps these values current for the effects below, which are started
    // once and would otherwise capture stale values. Example: expanded with the default yOffset
    // gives height 164 dp, otherwise 100 dp.
    val expanded by rememberUpdatedState(hasIndicator)
    val targetHeight by rememberUpdatedState(if (expanded) yOffset else 100.dp)
    // Top offset is 18 dp only when expanded and not visible; every other combination uses 16 dp.
    val targetTop by rememberUpdatedState(if (expanded && !visible) 18.dp else 16.dp)
    val targetScale by rememberUpdatedState(if (expanded) 1.05f else 1.0f)

    // Each Animatable starts at its current target, so the first composition shows the final
    // layout without animating.
    val heightAnim = remember { Animatable(targetHeight, Dp.VectorConverter) }
    val topAnim = remember { Animatable(targetTop, Dp.VectorConverter) }
    val scaleAnim = remember { Animatable(targetScale, Float.VectorConverter) }

    // Keying on targetHeight restarts the effect whenever the height target changes; animateTo
    // then continues from the current value toward the new target.
    LaunchedEffect(Unit, targetHeight) {
        heightAnim.animateTo(targetHeight)
    }

    // Follows the expanded state for the title offset and the image scale
    LaunchedEffect(Unit) {
        // snapshotFlow emits when expanded changes, and the animations use the targets current at
        // that moment. The offset runs in a child coroutine so it moves together with the scale;
        // the scale is awaited before the next value is collected.
        snapshotFlow { expanded }.collect {
            launch { topAnim.animateTo(targetTop) }
            scaleAnim.animateTo(targetScale)
        }
    }

    // Reading heightAnim.value here recomposes the box on each animation frame. The clip gives the
    // rectangular background its 24 dp rounded corners.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(heightAnim.value)
            .clip(RoundedCornerShape(24.dp))
            .background(backgroundColor, RectangleShape)
            .clickAction(onClick),
        contentAlignment = Alignment.Center
    ) {
        // Image side is 138 dp times the scale, so expanded it becomes about 144.9 dp, anchored at
        // the bottom end.
        ResourceImage(
            Modifier
                .align(Alignment.BottomEnd)
                .size(138.dp * scaleAnim.value),
            index,
            Alignment.BottomEnd,
            ContentScale.FillWidth
        )

        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(start = 16.dp, top = topAnim.value, end = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The dot uses clickBackgroundColor while visible and indicatorColor otherwise.
            showColoredPanel(clickBackgroundColor, indicatorColor, visible)

            Text(
                text = title,
                modifier = Modifier.padding(vertical = 8.dp),
                color = textColor,
                fontSize = 18.sp,
                textAlign = TextAlign.Start,
                lineHeight = 18.sp,
                style = AppTypography.title
            )

            Text(
                text = subtitle,
                modifier = Modifier,
                color = clickTextColor,
                fontSize = 12.sp,
                textAlign = TextAlign.Start,
                lineHeight = 12.sp,
                style = AppTypography.subtitle
            )

            // The composable passed as color is shown only while expanded, using the delayed entry
            // above.
            showIndicator(expanded, color)
        }
    }
}

@Composable
fun showClickable(
    visible: Boolean,
    onClick: () -> Unit
) {
    val sizeSpec = tween<IntSize>(durationMillis = 160, easing = easeInOut)
    val fadeSpec = tween<Float>(durationMillis = 160, easing = easeInOut)

    // Enter and exit pair one size-based part with one fade part, both 160 ms, so the box grows or
    // shrinks while fading.
    AnimatedVisibility(
        visible = visible,
        modifier = Modifier,
        enter = androidx.compose.animation.u2bd_2.ʽ(sizeSpec, 12) +
            androidx.compose.animation.u2bd_2.ʿ(fadeSpec, 2),
        exit = androidx.compose.animation.u2bd_2.ˋ(sizeSpec, 12) +
            androidx.compose.animation.u2bd_2.ˆ(fadeSpec, 2)
    ) {
        Box(modifier = Modifier.clickable(onClick = onClick))
    }
}

@Composable
@JvmName("BoolLongContent")
fun showColoredPanel(
    backgroundColor: Color,
    color: Color,
    visible: Boolean
) {
    // Switching visible crossfades between two instances of the 8 dp circle, using the default
    // fade specs.
    AnimatedContent(
        targetState = visible,
        modifier = Modifier,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        contentAlignment = Alignment.TopStart
    ) { active ->
        Box(
            modifier = Modifier
                .size(8.dp)
                .background(if (active) backgroundColor else color, CircleShape)
        )
    }
}
