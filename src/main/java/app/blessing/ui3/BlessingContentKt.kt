/*
 * Places Lottie animations at random spots inside a measured box. BlessingScreen lets a kind 0
 * AppHelpers store the room left after one ViewSize square. It passes that room as the range to
 * each ActionButton built from the view state's animates. Each ActionButton keeps a random offset
 * within that range and runs a PurchaseSuspendLambda as its launched effect, given its starter
 * state, range, animatable, offset and composition.
 */
@file:JvmName("BlessingContentKt")

package app.blessing.ui3

import amen.blessed.app.prayer.internal.blessing.main.logic.PurchaseSuspendLambda
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition
import kotlin.random.Random
import androidx.compose.runtime.MutableIntState
import app.audience.AudienceFloatingLikeViewState

@Composable
fun BlessingScreen(modifier: Modifier, viewState: AudienceFloatingLikeViewState) {
    val density = LocalDensity.current
    // The state starts at Offset(0, 0), so the first composition, which comes before layout,
    // places every button at the origin.
    val offsetState: MutableState<Any?> = remember { mutableStateOf(Offset(0f, 0f)) }
    val onPositioned = remember(density) { AppHelpers(density, offsetState, 0) }
    Box(
        modifier = modifier.onGloballyPositioned(onPositioned as (LayoutCoordinates) -> Unit),
        contentAlignment = Alignment.TopStart,
    ) {
        val iterator = viewState.animates.iterator()
        while (iterator.hasNext()) {
            val page = iterator.next()
            ActionButton(Modifier.align(Alignment.TopStart), page.resId, page.animateStarter, offsetState.value as Offset)
        }
    }
}

@Composable
fun ActionButton(modifier: Modifier, index: Int, offsetState: MutableIntState, range: Offset) {
    val compositionResult = rememberLottieComposition(LottieCompositionSpec.RawRes(index))
    val animatable = rememberLottieAnimatable()
    // The offset is re-rolled only when range changes, so recompositions keep the button in place.
    val offset = remember(range) { mutableStateOf(jitterOffset(range)) }
    val composition = compositionResult.value
    val effect = remember(offsetState, offset, range, animatable, compositionResult) {
        PurchaseSuspendLambda(offsetState, range, animatable, offset, compositionResult, null)
    }
    // The effect restarts when the composition loads or when the animatable or effect instance
    // changes.
    LaunchedEffect(composition, animatable, effect, block = effect)
    LottieAnimation(
        composition = compositionResult.value,
        progress = { animatable.progress },
        modifier = modifier.size(ViewSize).offset { offset.value },
        clipToCompositionBounds = false,
    )
}

/** Random position inside [range], x drawn first. */
@JvmName("jitterOffset")
fun jitterOffset(range: Offset): IntOffset {
    // Each axis is a uniform draw truncated toward zero, so with range (964, 1804) x lies in 0 to
    // 963 and y in 0 to 1803.
    val d = Random.nextDouble() * range.x
    val y = (Random.nextDouble() * range.y).toInt()
    return IntOffset(d.toInt(), y)
}

/** [offset] boxed, for Java callers that store it in a state. */
@JvmName("boxIntOffset")
fun boxIntOffset(offset: IntOffset): Any = offset

val ViewSize: Dp = 58.dp
