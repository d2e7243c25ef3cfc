/*
 * Draws the quiz answers page in Compose. ResultScreen stacks a message, a scrolling list of
 * answered questions and a bottom action area, all read from one AnswersPageViewState. The list
 * gives each question a ResultItem card, colored and iconed by whether it was answered correctly,
 * showing its number out of the total and the correct option. The action area draws a pill-shaped
 * retry button whose label and ad icon depend on a free-retry flag. A tap hands the hosting
 * Activity back to the view state. ResultScreenKt exposes three of these composables as static
 * functions that take an explicit Composer and changed flags.
 */
package app.quiz.answers

import amen.blessed.app.R
import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dialog2.AppTheme
import app.dialog2.Icon
import app.dialog2.NoWindowInsets
import app.quiz.state.QuizChallengeAnswersPageViewState as AnswersPageViewState
import app.quiz.state.QuizChallengeQuestion as QuestionAnswerItem
import app.launcher.invokeComposable

/**
 * Renders one answered question as a rounded card. The card color and the header icon both follow
 * item.answerCorrectly, while the bottom row always shows item.correctlyOption with the
 * correct-answer icon, whatever the user picked.
 */
@Composable
fun ResultItem(
    item: QuestionAnswerItem,
    index: Int,
    count: Int,
) {
    // clip comes before background so the fill follows the rounded corners, and padding comes
    // after background so the padded margin is colored too.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(
                color = if (item.answerCorrectly) AppTheme.colors.colorSuccess.color else AppTheme.colors.colorError.color
            )
            .padding(16.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                modifier = Modifier.size(24.dp),
                icon = if (item.answerCorrectly) R.drawable.ic_topic_correct else R.drawable.ic_topic_wrong
            )
            Text(
                modifier = Modifier,
                text = String.format(stringResource(R.string.question_d_d), index + 1, count),
                color = AppTheme.colors.colorSubtitle.color,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp,
                style = AppTheme.typography.caption
            )
        }
        Text(
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp, bottom = 16.dp),
            text = item.question,
            color = AppTheme.colors.colorTitle.color,
            fontSize = 15.sp,
            textAlign = TextAlign.Start,
            lineHeight = 22.sp,
            style = AppTheme.typography.body
        )
        // Padding only at the end keeps the icon 16dp off the right edge. The text, given weight
        // 1f, takes the remaining width and wraps before it reaches the icon.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(AppTheme.colors.colorSurface.color)
                .padding(end = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text = item.correctlyOption,
                color = AppTheme.colors.colorText.color,
                fontSize = 15.sp,
                textAlign = TextAlign.Start,
                lineHeight = 22.sp,
                style = AppTheme.typography.caption
            )
            Icon(modifier = Modifier.size(24.dp), icon = R.drawable.ic_quiz_correct)
        }
    }
}

/**
 * Lays every question out in a plain scrolling Column, so all items are composed at once rather
 * than lazily. With an empty questions list, only the 8dp top spacer remains.
 */
@Composable
fun ResultPager(
    modifier: Modifier,
    pageViewState: AnswersPageViewState,
) {
    // Scaffold measures the 8dp spacer used as topBar and reports it in innerPadding. The inner
    // Column applies that padding so the first card starts below the spacer.
    Scaffold(
        modifier = modifier
            .fillMaxSize()
            .background(AppTheme.colors.colorBackground.color),
        topBar = { Spacer(modifier = Modifier.height(8.dp)) },
        containerColor = Color.Transparent,
        contentWindowInsets = NoWindowInsets,
    ) { innerPadding ->
        Column(modifier = Modifier.padding(innerPadding).verticalScroll(rememberScrollState())) {
            // count is the full list size for every item, so each card shows its position out of
            // the same total.
            pageViewState.questions.forEachIndexed { index, pageItem ->
                ResultItem(
                    item = pageItem,
                    index = index,
                    count = pageViewState.questions.size,
                )
            }
        }
    }
}

/**
 * Shows the two-line encouragement block when correct is true, and otherwise only a 24dp spacer.
 * ResultScreen passes isNormalChallengeFailed as correct, so the text appears exactly when that
 * flag is set.
 */
@Composable
fun ResultMessage(correct: Boolean) {
    if (correct) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(vertical = 32.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                modifier = Modifier,
                text = stringResource(R.string.you_are_so_close),
                color = AppTheme.colors.colorTitle.color,
                fontSize = 22.sp,
                textAlign = TextAlign.Center,
                lineHeight = 28.sp,
                style = AppTheme.typography.heading
            )
            Text(
                modifier = Modifier.padding(start = 40.dp, top = 8.dp, end = 40.dp),
                text = stringResource(R.string.do_not_worry_review_the_answers_and_try_again_later),
                color = AppTheme.colors.colorSubtitle.color,
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp,
                style = AppTheme.typography.caption
            )
        }
    } else {
        Spacer(modifier = Modifier.fillMaxWidth().height(24.dp))
    }
}

/**
 * Precondition: LocalContext must be an Activity, because the cast below throws otherwise. The
 * same Activity instance is passed to onClick on every tap.
 */
@Composable
fun RetryButton(
    modifier: Modifier,
    retry: Boolean,
    onClick: (Activity) -> Unit,
) {
    val activity = LocalContext.current as Activity
    // A 999dp radius exceeds half of the 48dp height, and Compose clamps corner sizes, so the
    // button is drawn as a pill.
    Row(
        modifier = modifier
            .size(width = 268.dp, height = 48.dp)
            .clip(RoundedCornerShape(999.dp))
            .background(AppTheme.colors.colorPrimary.color)
            .clickable { onClick(activity) },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
    ) {
        // Without a free retry the user has to watch an ad first
        if (!retry) {
            Icon(modifier = Modifier.size(20.dp), icon = R.drawable.ic_ad_video_white)
        }
        // The label follows the same flag as the ad icon above, so a free retry shows the plain
        // retry text with no icon.
        Text(
            text = stringResource(if (retry) R.string.retry else R.string.watch_to_retry),
            color = AppTheme.colors.colorText.color,
            fontSize = 16.sp,
            lineHeight = 24.sp,
            style = AppTheme.typography.button,
        )
    }
}

/**
 * Bottom action area: a gradient strip, then a solid-background column holding the retry button
 * and, when correct is false, a hint about winning extra pieces. ResultScreen passes
 * isNormalChallengeFailed as correct, so the hint shows when that flag is false. This is the
 * opposite case from ResultMessage's text.
 */
@Composable
fun ResultActions(
    modifier: Modifier,
    correct: Boolean,
    retry: Boolean,
    onClick: (Activity) -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Fades the content above into the background
        Box(modifier = Modifier.fillMaxWidth().height(31.dp).background(brush = Brush.verticalGradient(
            0f to Color.Transparent, 1f to AppTheme.colors.colorBackground.color)))
        // This solid background matches the gradient's end color, so the strip blends into this
        // block without a visible seam.
        Column(
            modifier = Modifier.fillMaxWidth().background(AppTheme.colors.colorBackground.color),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The vertical padding here spaces the button from the gradient above and from the
            // hint or bottom edge below.
            RetryButton(
                modifier = Modifier.padding(top = 12.dp, bottom = 16.dp),
                retry = retry,
                onClick = onClick,
            )
            if (!correct) {
                Text(
                    modifier = Modifier.padding(bottom = 16.dp),
                    text = stringResource(R.string.get_all_the_answers_correct_to_win_extra_pieces),
                    color = AppTheme.colors.colorHint.color,
                    fontSize = 15.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 16.sp,
                    style = AppTheme.typography.heading
                )
            }
        }
    }
}

/**
 * The answers page: the encouragement after a failed challenge, the reviewed answers and the retry
 * button.
 */
@Composable
fun ResultScreen(modifier: Modifier, pageViewState: AnswersPageViewState) {
    Column(modifier = modifier.fillMaxSize().background(AppTheme.colors.colorBackground.color)) {
        ResultMessage(correct = pageViewState.isNormalChallengeFailed)
        // weight(1f) gives the pager all the height left after the message and actions are
        // measured. That bounded height is what lets its verticalScroll scroll instead of growing.
        ResultPager(modifier = Modifier.weight(1f), pageViewState = pageViewState)
        // The lambda casts the Activity to AppCompatActivity, so the host must be one. It forwards
        // every tap to onClickWatchToRetry, whether or not the retry is free.
        ResultActions(
            modifier = Modifier,
            correct = pageViewState.isNormalChallengeFailed,
            retry = pageViewState.itIsFreeToRetryAgain,
            onClick = { activity -> pageViewState.onClickWatchToRetry(activity as AppCompatActivity) },
        )
    }
}

/** The answers page's composables as compiled callers call them, with their own Composer. */
object ResultScreenKt {
    /**
     * Each wrapper captures its arguments in a composable lambda and passes it, together with the
     * caller's composer and changed bits, to invokeComposable instead of calling the composable
     * directly.
     */
    @JvmStatic
    fun ResultScreen(modifier: Modifier, pageViewState: AnswersPageViewState, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { app.quiz.answers.ResultScreen(modifier, pageViewState) }
        invokeComposable(body, composer, changed)
    }

    /**
     * Same pattern as above, forwarding correct, retry and onClick unchanged to the ResultActions
     * composable.
     */
    @JvmStatic
    fun ResultActions(modifier: Modifier, correct: Boolean, retry: Boolean, onClick: (Activity) -> Unit, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { app.quiz.answers.ResultActions(modifier, correct, retry, onClick) }
        invokeComposable(body, composer, changed)
    }

    /**
     * Same pattern again; the Activity cast inside RetryButton still applies to whatever context
     * the given composer provides.
     */
    @JvmStatic
    fun RetryButton(modifier: Modifier, retry: Boolean, onClick: (Activity) -> Unit, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { app.quiz.answers.RetryButton(modifier, retry, onClick) }
        invokeComposable(body, composer, changed)
    }
}
