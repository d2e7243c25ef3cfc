/*
 * Builds the quiz challenge screen from three state objects held by QuizChallengeViewModel: the
 * question list and index, a result animation state, and an ad tip state. QuizChallengeScreen
 * reads them and passes them to QuizTopBar in the Scaffold slot and to QuizChallengeContent in the
 * body. The content shows a progress row, the current question and one QuizOptionRow per option,
 * with a Lottie result animation and the ad tip panel drawn on top. Option clicks are forwarded
 * through the ui state's onClickOption lambda. The row's look follows each option's animateState.
 */
package app.launcher

import amen.blessed.app.R
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import quiz.ChallengePhase as OptionAnimateState
import quiz.ConsecutiveCorrectState as QuizAnimationState
import quiz.QuizChallengeAdTipViewState
import quiz.QuizDetail as QuizChallengeUiState
import quiz.QuizChallengeViewModel
import quiz.QuizOption
import app.dialog2.AppTheme
import app.ui.DrawableImage
import app.ui.NoWindowInsets
import app.ui.noRippleClickable
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition

/**
 * Fade-in duration for the ad tip panel, in milliseconds. The exit fade below is half as long, so
 * the panel leaves faster than it arrives.
 */
internal val AdTipEnterTween = tween<Float>(
    durationMillis = 200
)

internal val AdTipExitTween = tween<Float>(
    durationMillis = 100
)

@Composable
fun AdTipPanel(
    modifier: Modifier,
    state: QuizChallengeAdTipViewState
) {
    // Only state.visible drives the panel; it fades in or out with the two tweens above at the
    // position the caller's modifier gives it.
    AnimatedVisibility(
        visible = state.visible,
        modifier = modifier,
        enter = fadeIn(animationSpec = AdTipEnterTween),
        exit = fadeOut(animationSpec = AdTipExitTween)
    ) {
        Box(modifier = Modifier)
    }
}

// One segment of the top bar progress; the fill grows to full width when enabled
@Composable
fun PlaceholderDot(enabled: Boolean) {
    Box(
        modifier = Modifier
            .size(width = 40.dp, height = 8.dp)
            .clip(RoundedCornerShape(2.dp))
            .background(AppTheme.colors.cardBackground.color, RectangleShape)
    ) {
        // The fraction runs from 0 to 1 over 400 ms at constant speed and feeds fillMaxWidth, so
        // enabling a segment sweeps the accent fill from the start edge, and disabling it shrinks
        // the fill back.
        val fill by animateFloatAsState(
            targetValue = if (enabled) 1f else 0f,
            animationSpec = tween(durationMillis = 400, easing = LinearEasing)
        )
        Spacer(
            modifier = Modifier
                .fillMaxWidth(fill)
                .fillMaxHeight()
                .background(AppTheme.colors.accent.color, RectangleShape)
        )
    }
}

@Composable
fun QuizTopBar(
    current: Int,
    total: Int
) {
    // The dispatcher may be absent when no owner is provided; then the back icon's click does
    // nothing, because of the safe call below.
    val backDispatcherOwner = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .windowInsetsPadding(WindowInsets.statusBars)
            .height(44.dp)
    ) {
        DrawableImage(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .noRippleClickable { backDispatcherOwner?.onBackPressed() }
                .padding(start = 12.dp)
                .size(24.dp),
            resId = R.drawable.ic_nav_back
        )
        // Five indicators with fixed thresholds on current: two bars at 1 and 2, the puzzle star
        // at 3, a bar at 4, and the trophy only once current reaches total. For example, total 6
        // and current 3 light both bars and the puzzle, but not the fourth bar or the trophy. With
        // total 0 every indicator is off.
        Row(
            modifier = Modifier.align(Alignment.Center),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            PlaceholderDot(enabled = total > 0 && current >= 1)
            PlaceholderDot(enabled = total > 0 && current >= 2)
            ProgressStar(
                offRes = R.drawable.ic_quiz_puzzle_no,
                onRes = R.drawable.ic_quiz_puzzle,
                enabled = total > 0 && current >= 3
            )
            PlaceholderDot(enabled = total > 0 && current >= 4)
            ProgressStar(
                offRes = R.drawable.ic_achieve_trophy_no,
                onRes = R.drawable.ic_achieve_trophy,
                enabled = total > 0 && current >= total
            )
        }
        // A 0.4 dp divider along the bottom edge of the 44 dp bar, drawn over the full width.
        Spacer(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .height(0.4.dp)
                .background(AppTheme.colors.divider.color, RectangleShape)
        )
    }
}

@Composable
fun ProgressStar(
    offRes: Int,
    onRes: Int,
    enabled: Boolean
) {
    // Cross-fades between the off and on drawables in a fixed 20 dp box whenever enabled flips.
    AnimatedContent(
        targetState = enabled,
        modifier = Modifier.size(20.dp),
        transitionSpec = { fadeIn() togetherWith fadeOut() }
    ) { on ->
        DrawableImage(
            modifier = Modifier.fillMaxSize(),
            resId = if (on) onRes else offRes
        )
    }
}

@Composable
fun QuizResultAnimation(
    modifier: Modifier,
    state: QuizAnimationState
) {
    // rememberUpdatedState plus derivedStateOf lets the spec follow the latest state's rawRes
    // without recreating the remembered block. The derived value only changes when rawRes changes,
    // so a new state with the same raw resource keeps the loaded composition.
    val currentState = rememberUpdatedState(state)
    val spec by remember {
        derivedStateOf { LottieCompositionSpec.RawRes(currentState.value.rawRes) }
    }
    val compositionResult = rememberLottieComposition(spec)
    val animatable = rememberLottieAnimatable()
    // Keyed on the composition, so playback restarts from the beginning each time a different
    // composition finishes loading, for example after rawRes changes.
    LaunchedEffect(compositionResult.value, animatable) {
        animatable.animate(compositionResult.value)
    }
    // Progress is passed as a lambda, so frame updates are read there and not during composition.
    // With clipToCompositionBounds off, animation content outside the composition's bounds is
    // still drawn inside the 280 dp box.
    LottieAnimation(
        composition = compositionResult.value,
        progress = { animatable.progress },
        modifier = modifier.size(280.dp),
        clipToCompositionBounds = false
    )
}

@Composable
fun QuizOptionRow(
    option: QuizOption,
    onClick: () -> Unit
) {
    val currentOption by rememberUpdatedState(option)
    val animateState = rememberUpdatedState(currentOption.animateState)
    // Both colours animate toward a theme colour chosen by the option's phase, so changing phase
    // cross-fades the background and text. Correct and Wrong share the on-accent text colour and
    // differ only in background.
    val backgroundColor by animateColorAsState(
        when (animateState.value) {
            OptionAnimateState.Normal -> AppTheme.colors.cardBackground.color
            OptionAnimateState.Correct -> AppTheme.colors.correct.color
            OptionAnimateState.Wrong -> AppTheme.colors.wrong.color
            OptionAnimateState.Deleted -> AppTheme.colors.cardDisabled.color
        }
    )
    val textColor by animateColorAsState(
        when (animateState.value) {
            OptionAnimateState.Normal -> AppTheme.colors.textPrimary.color
            OptionAnimateState.Correct, OptionAnimateState.Wrong -> AppTheme.colors.textOnAccent.color
            OptionAnimateState.Deleted -> AppTheme.colors.textDisabled.color
        }
    )
    // The scale Animatable is remembered once and keyed into the effect, so the collector below is
    // started a single time for the row.
    val scale = remember { Animatable(1f) }
    LaunchedEffect(scale) {
        // snapshotFlow emits the current phase on start and then each distinct later phase. Every
        // non-Normal phase gives one pulse from 1 to 1.05 and back, so a row that is already
        // Correct when first shown also pulses once. The pulse runs inside collect, so it
        // completes before the next phase is handled.
        snapshotFlow { animateState.value }.collect { state ->
            if (state != OptionAnimateState.Normal) {
                scale.animateTo(1.05f)
                scale.animateTo(1f)
            }
        }
    }
    val scaleValue = scale.value
    Row(
        modifier = Modifier
            .scale(scaleValue, scaleValue)
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(backgroundColor, RectangleShape)
            // Only an unanswered option reacts to clicks
            .then(
                if (animateState.value == OptionAnimateState.Normal) {
                    // The click handler is attached only in this branch; after a row turns
                    // Correct, Wrong or Deleted, taps on it are ignored.
                    Modifier.noRippleClickable(onClick)
                } else {
                    Modifier
                }
            )
            .padding(horizontal = 16.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // For a Deleted option both the letter prefix and the content get a strikethrough. The
        // single space between them is appended unstyled, so it carries no line.
        val decoration = if (animateState.value == OptionAnimateState.Deleted) TextDecoration.LineThrough else null
        val letter = currentOption.optionLetter
        val text = currentOption.optionContent
        Text(
            text = buildAnnotatedString {
                withStyle(SpanStyle(textDecoration = decoration)) {
                    append("$letter.")
                }
                append(" ")
                withStyle(SpanStyle(textDecoration = decoration)) {
                    append(text)
                }
            },
            modifier = Modifier
                .animateContentSize()
                .weight(1f),
            color = textColor,
            fontSize = 16.sp,
            lineHeight = 24.sp,
            textAlign = TextAlign.Start,
            style = AppTheme.typography.body
        )
        // The 24 dp icon slot is always laid out, even when empty, so the weighted text keeps the
        // same width when an icon appears.
        Box(modifier = Modifier.size(24.dp)) {
            when (animateState.value) {
                OptionAnimateState.Correct -> DrawableImage(
                    modifier = Modifier.fillMaxSize(),
                    resId = R.drawable.ic_quiz_correct
                )
                OptionAnimateState.Wrong -> DrawableImage(
                    modifier = Modifier.fillMaxSize(),
                    resId = R.drawable.ic_quiz_wrong
                )
                OptionAnimateState.Normal, OptionAnimateState.Deleted -> Unit
            }
        }
    }
}

@Composable
fun QuizChallengeContent(
    uiState: QuizChallengeUiState,
    animationState: QuizAnimationState,
    adTipState: QuizChallengeAdTipViewState
) {
    val currentUiState = rememberUpdatedState(uiState)
    // The current question is derived from the latest ui state and indexed directly.
    // currentQuestionIndex must lie inside questionList; an empty list or an index out of range
    // throws when this is read.
    val question = remember {
        derivedStateOf { currentUiState.value.questionList[currentUiState.value.currentQuestionIndex] }
    }
    Box(modifier = Modifier.fillMaxSize()) {
        // Children of the outer Box draw in order, so the result animation and ad tip below sit on
        // top of this scrolling column. The 70 dp bottom padding extends the scroll past the last
        // option.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(bottom = 70.dp)
        ) {
            // currentQuestionIndex is passed as current; QuizProgressRow adds one when it shows
            // it.
            QuizProgressRow(
                modifier = Modifier.padding(16.dp),
                current = currentUiState.value.currentQuestionIndex,
                total = currentUiState.value.questionList.size,
                silent = currentUiState.value.silent,
                onClickSilent = currentUiState.value.onClickSilent
            )
            Text(
                text = question.value.questionContent,
                modifier = Modifier
                    .animateContentSize()
                    .padding(start = 16.dp, end = 16.dp, bottom = 48.dp),
                color = AppTheme.colors.textPrimary.color,
                fontSize = 20.sp,
                lineHeight = 32.sp,
                style = AppTheme.typography.title
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(18.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The click lambda reads currentUiState and looks the option up by index when the
                // tap happens. It therefore passes the option from the newest list and calls the
                // newest onClickOption, not the values captured when the row was composed.
                question.value.optionList.forEachIndexed { index, option ->
                    QuizOptionRow(
                        option = option,
                        onClick = { currentUiState.value.onClickOption(question.value.optionList[index]) }
                    )
                }
            }
        }

        // Pinned 178 dp below the top of the content box, centred horizontally, over the question
        // area.
        QuizResultAnimation(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = 178.dp),
            state = animationState
        )

        // Anchored to the bottom-start corner with a 16 dp inset on both sides.
        AdTipPanel(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(start = 16.dp, bottom = 16.dp),
            state = adTipState
        )
    }
}

@Composable
fun QuizChallengeScreen(quizChallengeViewModel: QuizChallengeViewModel) {
    // contentWindowInsets is set to no insets because QuizTopBar pads itself for the status bar.
    // The innerPadding handed to the content then reflects the top bar's measured height.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.background.color, RectangleShape),
        topBar = {
            val uiState by quizChallengeViewModel.challengeUiState
            QuizTopBar(
                current = uiState.currentQuestionIndex,
                total = uiState.questionList.size
            )
        },
        containerColor = Color.Transparent,
        contentWindowInsets = NoWindowInsets
    ) { innerPadding ->
        val uiState by quizChallengeViewModel.challengeUiState
        // Each state is delegated separately, so a change to one of them recomposes this body
        // without the top bar reading it. The top bar reads only the ui state's index and list
        // size.
        val animationState by quizChallengeViewModel.animationState
        val adTipState by quizChallengeViewModel.adTipState
        Box(modifier = Modifier.padding(innerPadding)) {
            QuizChallengeContent(
                uiState = uiState,
                animationState = animationState,
                adTipState = adTipState
            )
        }
    }
}

@Composable
fun QuizProgressRow(
    modifier: Modifier,
    current: Int,
    total: Int,
    silent: Boolean,
    onClickSilent: () -> Unit
) {
    // Text and sound icon sit at opposite ends of the row because of SpaceBetween.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The resource string is formatted with two values in order: the one-based question number
        // (current plus one) and the total. With current 0 and total 5 it receives 1 and 5.
        Text(
            text = String.format(stringResource(R.string.question_with_number), current + 1, total),
            color = AppTheme.colors.textSecondary.color,
            fontSize = 14.sp,
            lineHeight = 22.sp,
            style = AppTheme.typography.body
        )
        // The whole icon area toggles silent through onClickSilent. The same sound drawable is
        // cross-faded between half and full opacity, with half opacity meaning silent.
        AnimatedContent(
            targetState = silent,
            modifier = Modifier.noRippleClickable(onClickSilent),
            transitionSpec = { fadeIn() togetherWith fadeOut() }
        ) { isSilent ->
            DrawableImage(
                modifier = Modifier
                    .size(24.dp)
                    .alpha(if (isSilent) 0.5f else 1f),
                resId = R.drawable.ic_quiz_sound
            )
        }
    }
}
