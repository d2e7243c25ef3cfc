/*
 * Draws the prayer recording page in Compose and drives its overlays from the recordState value of
 * PrayerPageViewState. That state picks which overlay is visible, the flame's scale, the color of
 * the top bar in the recording panel and how far the microphone animation has played. Taps go back
 * to the view state through startRecord, after a runtime RECORD_AUDIO check. PrayerScreen also
 * reports ON_PAUSE to the view model and finishes the activity whenever the view model's
 * closeEvents emits. The RecordingScreens object wraps several of these composables in functions
 * that take a Composer and a changed mask and pass them to invokeComposable.
 */
package app.prayer.ui2

import amen.blessed.app.R
import amen.blessed.app.prayer.internal.prayer.logic.PrayerViewModel2
import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.dialog2.AppTheme
import app.dialog2.DialogWithSubtitle
import app.dialog2.ResourceImage
import app.dialog2.ZeroWindowInsets
import app.dialog2.clickableNoRipple
import app.prayer.ui3.PrayerListState
import app.prayer.ui3.PrayerPageViewState
import app.prayer.ui3.PrayerTipsDialogViewState
import androidx.compose.runtime.Composer
import app.launcher.invokeComposable
import app.prayer.ui3.RecordAudioPermissionDialogState
import app.prayer.ui3.RecordingState
import app.prayer.ui3.scrollToEnd
import app.prayer.ui3.StayDialogViewState
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

/**
 * Uses the same control points as the standard CSS ease-in-out curve, which starts slow, speeds up
 * and ends slow. The recording overlay fades and the flame's scale animation share it so they move
 * in step.
 */
val easeInOutCubic = CubicBezierEasing(0.42f, 0.0f, 0.58f, 1.0f)

/**
 * Draws a 4 dp bar that shows the primary color when active and the secondary color otherwise.
 */
@Composable
internal fun ThemedProgressBar(isActive: Boolean) {
    val trackColor = if (isActive) {
        AppTheme.colors.primary.color
    } else {
        AppTheme.colors.secondary.color
    }
    // When isActive changes on the same instance, the color moves over 1200 ms on an ease-out
    // curve (0, 0, 0.6, 1) that moves fast at first and settles slowly. Reading .value inside the
    // background modifier recomposes the bar on each animation frame.
    val animatedTrackColor = animateColorAsState(
        targetValue = trackColor,
        animationSpec = tween(
            durationMillis = 1200,
            easing = CubicBezierEasing(0.0f, 0.0f, 0.6f, 1.0f)
        )
    )
    // A bar across the panel: filling the whole height left no room for the countdown and the
    // microphone button below it.
    Box(modifier = Modifier
        .fillMaxWidth()
        .height(4.dp)
        .background(animatedTrackColor.value))
}

/**
 * Holds the countdown text and the microphone button shown while the page waits for or runs a
 * recording. RecordingOverlay hosts it, so its remembered launcher and animations are created
 * again each time the overlay re-enters.
 */
@Composable
internal fun RecordingPanel(viewState: PrayerPageViewState) {
    val context = LocalContext.current
    // An activity-result launcher has to be registered during composition, so it is remembered
    // here rather than built inside the click. If permission is denied, the callback does nothing
    // and the record state stays as it was.
    val permissionLauncher =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.RequestPermission()
        ) { granted ->
            if (granted) {
                viewState.startRecord()
            }
        }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
        ) {
        // The target is a Boolean, so only moving into or out of WaitRecord swaps content.
        // Recording and RecordFinished both map to false, so moving between them does not trigger
        // a crossfade.
        AnimatedContent(
            targetState = viewState.recordState.value == RecordingState.WaitRecord,
            modifier = Modifier.fillMaxWidth(),
            transitionSpec = { fadeIn() togetherWith fadeOut() }
        ) { isWaiting ->
            ThemedProgressBar(isActive = isWaiting)
        }
        // Shows countDownTimeTips exactly as the view state formats it. Changes to that state
        // recompose this Text.
        Text(text = viewState.countDownTimeTips.value,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp),
            color = AppTheme.colors.tertiary.color,
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp,
            style = AppTheme.bodyLarge)
        val buttonComposition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.pic_start_button01))
        // The target is 1 only while Recording, so the Lottie button plays forward to its end when
        // recording starts and back to 0 when it stops. The default spring spec sets the speed.
        val volumeForeground = animateFloatAsState(
            targetValue = if (viewState.recordState.value == RecordingState.Recording) 1.0f else 0.0f
        )
        // Mic Button
        LottieAnimation(
            composition = buttonComposition.value,
            progress = { volumeForeground.value },
            modifier = Modifier
                .size(112.dp)
                .clickableNoRipple {
                    // Permission is checked at tap time because the user can revoke it while the
                    // page is open. When it is already granted, recording starts at once and no
                    // system dialog is shown.
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO)
                        == PackageManager.PERMISSION_GRANTED
                    ) {
                        viewState.startRecord()
                    } else {
                        permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
                    }
                },
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * Loops the flame Lottie animation forever in a full-width slot 518 dp tall and scales it by size.
 */
@Composable
internal fun FlameAnimation(size: Float) {
    val flameComposition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.pic_flame))
    // scale is a draw transform around the center and does not change the layout slot. For
    // example, size 0.5 draws the flame at half size inside the same 518 dp area, and size 0 makes
    // it invisible.
    LottieAnimation(
        composition = flameComposition.value,
        modifier = Modifier
            .scale(size)
            .fillMaxWidth()
            .height(518.dp),
        iterations = LottieConstants.IterateForever,
        contentScale = ContentScale.Crop
    )
}

/**
 * Shows the flame and animates its scale toward a value chosen by the record state's ordinal. An
 * ordinal above 3 throws.
 */
@Composable
internal fun AnimatedRecordingOverlay(isVisible: Boolean, viewState: PrayerPageViewState) {
    val flamePosition = if (isVisible) {
        // Flame scale per recording state, in the enum's declaration order
        when (viewState.recordState.value.ordinal) {
            // For example, with ordinal 1 the flame settles at half size, and with ordinal 3 it
            // settles at 0.8.
            0, 1 -> 0.5f
            2 -> 1.0f
            3 -> 0.8f
            else -> throw NoWhenBranchMatchedException()
        }
    } else {
        // While hidden, the target scale is 0, so the next time the overlay shows, the flame grows
        // from wherever the animation had reached.
        0.0f
    }

    // This animation lives outside AnimatedVisibility, so it keeps its value while the overlay is
    // hidden. For example, if the overlay goes from hidden to visible at ordinal 2, the scale
    // tweens from 0 to 1.0 over 1000 ms, alongside the 1000 ms fade-in.
    val animatedFlamePosition = animateFloatAsState(
        targetValue = flamePosition,
        animationSpec = tween(durationMillis = 1000, easing = easeInOutCubic)
    )

    // The exit transition is None, so the flame vanishes at once when hidden, while its scale
    // keeps animating toward 0 in the background.
    AnimatedVisibility(
        visible = isVisible,
        modifier = Modifier.fillMaxSize(),
        enter = fadeIn(tween(durationMillis = 1000, easing = easeInOutCubic)),
        exit = ExitTransition.None
    ) {
        FlameAnimation(size = animatedFlamePosition.value)
    }
}

/**
 * Builds the recording page on a black Scaffold and attaches the pause and close handling to this
 * screen's composition.
 */
@Composable
fun PrayerScreen(viewModel: PrayerViewModel2) {
    // rememberSaveable stores the MutableState<Boolean> in the saved instance state, and it is
    // handed down to PrayerScreenContent as shared state.
    val stopCallback = rememberSaveable { mutableStateOf(false) }
    // Runs each time this screen enters composition, including after the activity is recreated.
    // The flag restored by rememberSaveable is therefore cleared back to false and never carried
    // over.
    LaunchedEffect(Unit) {
        stopCallback.value = false
    }
    // Neither call emits layout. They only install effects that live as long as this screen stays
    // in composition.
    ObservePrayerLifecycle(viewModel)
    BackPressHandler(viewModel)
    // The Scaffold receives ZeroWindowInsets as its content insets, so innerPadding carries only
    // what those insets supply.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        containerColor = Color.Black,
        contentWindowInsets = ZeroWindowInsets
    ) { innerPadding ->
        PrayerScreenContent(viewModel, innerPadding, stopCallback)
    }
}

/**
 * Calls viewModel.onPause with the current context each time the hosting lifecycle reaches
 * ON_PAUSE.
 */
@Composable
internal fun ObservePrayerLifecycle(viewModel: PrayerViewModel2) {
    val lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current
    // The effect is keyed on the lifecycle owner and the record state. On each change, onDispose
    // removes the old observer before a new one is added, so only one observer from this effect is
    // registered at a time.
    DisposableEffect(LocalLifecycleOwner.current, viewModel.pageViewState.recordState.value) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_PAUSE) {
                // context is the value captured when the effect last ran. A state change re-runs
                // the effect and refreshes it.
                viewModel.onPause(context)
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

/**
 * Shows the microphone-permission explanation dialog. Cancel runs state.dismissDialog and OK runs
 * state.onConfirm.
 */
@Composable
internal fun PermissionDialog(state: RecordAudioPermissionDialogState) {
    DialogWithSubtitle(
        show = state.visible,
        message = stringResource(R.string.this_allows_you_to_record_prayers_in_blessed),
        dismissButton = stringResource(R.string.cancel_en),
        confirmButton = stringResource(R.string.ok),
        onDismiss = state.dismissDialog,
        onConfirm = { state.onConfirm() }
    )
}

/**
 * Text comes from string resource ids held in the state. The dismiss callback is the caller's
 * onDismiss, while the confirm callback is the state's dismissDialog, not onDismiss.
 */
@Composable
internal fun ConfirmDialog(state: StayDialogViewState, onDismiss: () -> Unit) {
    DialogWithSubtitle(
        show = state.visible,
        message = stringResource(state.title),
        dismissButton = stringResource(state.leftButtonText),
        confirmButton = stringResource(state.rightButtonText),
        onDismiss = onDismiss,
        onConfirm = state.dismissDialog
    )
}

/**
 * While state.visible is true, shows a bottom-centered OK button that calls state.dismissDialog.
 * Both transitions are None, so it appears and disappears without animation.
 */
@Composable
internal fun ToggleSwitch(state: PrayerTipsDialogViewState) {
    AnimatedVisibility(
        visible = state.visible.value,
        modifier = Modifier.fillMaxSize(),
        enter = EnterTransition.None,
        exit = ExitTransition.None
    ) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
            LabelButton(text = R.string.ok, onClick = state.dismissDialog)
        }
    }
}

/**
 * text is a string resource id, not a literal string.
 */
@Composable
internal fun LabelButton(text: Int, onClick: () -> Unit) {
    // Padding comes before clip, background and clickable, so the 52/8 dp margin stays outside the
    // pill and cannot be tapped. A 26 dp radius is half the 52 dp height, which gives fully
    // rounded ends.
    Box(
        modifier = Modifier
            .padding(horizontal = 52.dp, vertical = 8.dp)
            .fillMaxWidth()
            .height(52.dp)
            .clip(RoundedCornerShape(26.dp))
            .background(AppTheme.colors.primary.color)
            .clickable(onClick = onClick)
    ) {
        Text(
            text = stringResource(text),
            modifier = Modifier.align(Alignment.Center),
            color = AppTheme.colors.secondary.color,
            fontSize = 16.sp,
            style = AppTheme.labelLarge
        )
    }
}

/**
 * Renders the prayer strings in a scrollable column that takes the remaining height of the parent
 * column.
 */
@Composable
internal fun ColumnScope.PrayerList(items: MutableState<PrayerListState>) {
    val viewState = items.value
    if (viewState.prayers.isEmpty()) {
        // Keeps the list's space while there are no prayers
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        )
    } else {
        // This uses the same weight(1f) as the empty branch, so siblings in the parent column stay
        // in the same place whether or not there are prayers.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(start = 16.dp, end = 16.dp, bottom = 32.dp)
        ) {
            // The scroll state is remembered only inside this branch. If the list empties and
            // later refills, scrolling starts again from the top.
            val scrollState = rememberScrollState()
            // The effect restarts only when scrollToEnd changes or the scroll state is replaced.
            // Prayers added while the flag stays true do not start another scroll.
            LaunchedEffect(scrollState, items.value.scrollToEnd) {
                if (items.value.scrollToEnd) {
                    // maxValue is the scroll range measured by the last layout, so this animates
                    // to the bottom of the content laid out so far.
                    scrollState.animateScrollTo(scrollState.maxValue)
                }
            }
            // Padding placed after verticalScroll applies to the scrolled content, so the 16/30 dp
            // gaps scroll with the text. The 20 dp spacing separates consecutive prayers.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState)
                    .padding(top = 16.dp, bottom = 30.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Each string gets one Text with no key, so its position in the list identifies
                // it.
                viewState.prayers.forEach {
                    Text(
                        text = it,
                        modifier = Modifier.fillMaxWidth(),
                        color = AppTheme.colors.primary.color,
                        fontSize = 20.sp,
                        textAlign = TextAlign.Start,
                        lineHeight = 28.sp,
                        style = AppTheme.titleMedium
                    )
                }
            }
            // Fade-out gradient over the bottom of the list
            Spacer(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .background(
                        Brush.verticalGradient(
                            0.0f to Color(0x00001018),
                            1.0f to Color(0xFF001018)
                        )
                    )
                    .fillMaxWidth()
                    .height(42.dp)
            )
        }
    }
}

/**
 * Fades in over 1700 ms on an ease-in curve (0.6, 0, 1, 1) that starts slowly, and fades out over
 * 1000 ms on an ease-out curve.
 */
@Composable
internal fun AnimatedFade(isVisible: Boolean) {
    AnimatedVisibility(
        visible = isVisible,
        modifier = Modifier.fillMaxSize(),
        enter = fadeIn(tween(durationMillis = 1700, easing = CubicBezierEasing(0.6f, 0.0f, 1.0f, 1.0f))),
        exit = fadeOut(tween(durationMillis = 1000, easing = CubicBezierEasing(0.0f, 0.0f, 0.6f, 1.0f)))
    ) {
        Box(modifier = Modifier.fillMaxWidth())
    }
}

/**
 * Visible only while the record state is RecordFinished. It uses the same ease-in fade-in as
 * AnimatedFade but a longer 1300 ms fade-out.
 */
@Composable
internal fun RecordFinishedOverlay(viewState: PrayerPageViewState) {
    val isVisible = viewState.recordState.value == RecordingState.RecordFinished

    AnimatedVisibility(
        visible = isVisible,
        modifier = Modifier.fillMaxSize(),
        enter = fadeIn(tween(durationMillis = 1700, easing = CubicBezierEasing(0.6f, 0.0f, 1.0f, 1.0f))),
        exit = fadeOut(tween(durationMillis = 1300, easing = CubicBezierEasing(0.0f, 0.0f, 0.6f, 1.0f)))
    ) {
        Box(modifier = Modifier.fillMaxWidth())
    }
}

/**
 * Visible in WaitRecord and Recording, so moving between those two keeps the panel on screen
 * without a new fade. The panel leaves composition only after the 1000 ms exit fade completes.
 */
@Composable
internal fun RecordingOverlay(viewState: PrayerPageViewState) {
    val isVisible = viewState.recordState.value == RecordingState.WaitRecord ||
            viewState.recordState.value == RecordingState.Recording
    AnimatedVisibility(
        visible = isVisible,
        modifier = Modifier.fillMaxSize(),
        enter = fadeIn(tween(durationMillis = 1000, easing = easeInOutCubic)),
        exit = fadeOut(tween(durationMillis = 1000, easing = easeInOutCubic))
    ) {
        RecordingPanel(viewState)
    }
}

/**
 * Places back at the top-left, and help and music at the top-right, with music sitting 48 dp
 * lower. isRecording only chooses which music icon is drawn.
 */
@Composable
internal fun TopBar(isRecording: Boolean, onBack: () -> Unit, onHelp: () -> Unit, onMusic: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp)
    ) {
        // Back Icon
        ResourceImage(
            modifier = Modifier
                .align(Alignment.TopStart)
                .size(24.dp)
                .clickableNoRipple(onBack),
            resId = R.drawable.ic_nav_back_white
        )
        // Help Icon
        ResourceImage(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .size(24.dp)
                .clickableNoRipple(onHelp),
            resId = R.drawable.ic_question_white_nor
        )
        // Music Icon
        ResourceImage(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 48.dp)
                .size(32.dp)
                .clickableNoRipple(onMusic),
            resId = if (isRecording) R.drawable.ic_music_on else R.drawable.ic_music_off
        )
    }
}

/**
 * Uses the same curves as AnimatedFade, but shorter: 700 ms both in and out.
 */
@Composable
internal fun PulsingFade(isVisible: Boolean) {
    AnimatedVisibility(
        visible = isVisible,
        modifier = Modifier.fillMaxSize(),
        enter = fadeIn(tween(durationMillis = 700, easing = CubicBezierEasing(0.6f, 0.0f, 1.0f, 1.0f))),
        exit = fadeOut(tween(durationMillis = 700, easing = CubicBezierEasing(0.0f, 0.0f, 0.6f, 1.0f)))
    ) {
        Box(modifier = Modifier.fillMaxWidth())
    }
}

/**
 * Finishes the hosting activity each time viewModel.closeEvents emits.
 */
@Composable
internal fun BackPressHandler(viewModel: PrayerViewModel2) {
    val context = LocalContext.current
    LaunchedEffect(Unit) {
        // collect suspends for as long as the screen stays in composition, and
        // LaunchedEffect(Unit) never restarts it. If the context is not an Activity, for example a
        // wrapper, the safe cast yields null and the event is ignored.
        viewModel.closeEvents.collect {
            (context as? Activity)?.finish()
        }
    }
}

/** The recording page's dialogs in the form compiled lambdas call them. */
object RecordingScreens {
    /** The prayer tips over the page ([ToggleSwitch]). */
    fun PrayerTipsDialog(state: PrayerTipsDialogViewState, composer: Composer, changed: Int) =
        invokeComposable({ ToggleSwitch(state) }, composer, changed)

    /** The microphone permission dialog ([PermissionDialog]). */
    fun RecordingPermissionDialog(state: RecordAudioPermissionDialogState, composer: Composer, changed: Int) =
        invokeComposable({ PermissionDialog(state) }, composer, changed)

    /** The recording page ([PrayerScreen]). */
    fun PrayerScreenContent(viewModel: PrayerViewModel2, composer: Composer, changed: Int) =
        invokeComposable({ PrayerScreen(viewModel) }, composer, changed)

    /** A stay dialog ([ConfirmDialog]): its leave button runs [onLeave], the other keeps the page. */
    fun StayDialog(state: StayDialogViewState, onLeave: () -> Unit, composer: Composer, changed: Int) =
        invokeComposable({ ConfirmDialog(state, onLeave) }, composer, changed)
}
