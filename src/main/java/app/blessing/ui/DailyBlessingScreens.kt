package app.blessing.ui

import amen.blessed.app.R
import amen.blessed.app.prayer.internal.blessing.main.logic.BlessingCategory
import amen.blessed.app.prayer.internal.blessing.main.logic.BlessingController
import amen.blessed.app.prayer.internal.blessing.main.logic.DailyBlessingDetailPageState
import amen.blessed.app.prayer.internal.blessing.main.logic.DailyBlessingFeedbackPageViewState
import amen.blessed.app.prayer.internal.blessing.main.logic.DailyBlessingInspirationPageViewState
import amen.blessed.app.prayer.internal.blessing.main.logic.DailyBlessingOption
import amen.blessed.app.prayer.internal.blessing.main.logic.DailyBlessingOtherOptionViewState
import amen.blessed.app.prayer.internal.blessing.main.logic.DailyBlessingPrayerPageViewState
import amen.blessed.app.prayer.internal.blessing.main.logic.DailyBlessingQuestionPageViewState
import amen.blessed.app.prayer.internal.blessing.main.logic.DailyBlessingVersePageViewState
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.blessed.lambdas.BillingClientCoroutine
import app.launcher.invokeComposable
import blessing.main.effects.DailyBlessingAnimatedContent
import android.content.Context
import android.content.ContextWrapper

// The daily blessing page: a top bar over the current step, which changes with an animation. Each
// step's screen shows its view state and calls back its view model through the state's callbacks.

private val Accent = Color(0xFF1BA2E6)
private val TextDark = Color(0xFF001018)
private val TextMuted = Color(0xFF8996A2)
private val Card = Color(0xFFF4F8FB)

/** The height the top bar keeps free above the step's content. */
private const val TOP_BAR_HEIGHT = 56f

/** The page's current step, which changes with an animation. */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun DailyBlessingSteps(viewModel: BlessingController, modifier: Modifier = Modifier) {
    val page = viewModel.pageState.value
    AnimatedContent(
        targetState = page.step,
        modifier = modifier,
        // The first commit's transition (BillingClientCoroutine case 26: the two question steps fade and scale in, the others switch at once).
        transitionSpec = BillingClientCoroutine(26) as AnimatedContentTransitionScope<BlessingCategory>.() -> ContentTransform,
        label = "daily_blessing_step",
    ) { step ->
        DailyBlessingAnimatedContent(TOP_BAR_HEIGHT, viewModel).invoke(this, step, currentComposer, 0)
    }
}

/** The page's top bar: close, the title and feedback. */
@Composable
internal fun DailyBlessingTopBar(viewModel: BlessingController) {
    val page = viewModel.pageState.value
    val activity = LocalContext.current.findActivity()
    Row(
        Modifier.fillMaxWidth().systemBarsPadding().height(TOP_BAR_HEIGHT.dp).padding(horizontal = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = { activity?.let(page.onClickClose) }) {
            Image(painterResource(R.drawable.ic_nav_close_black), contentDescription = "close")
        }
        Text(
            stringResource(R.string.daily_blessing),
            Modifier.weight(1f),
            color = TextDark,
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold,
        )
        IconButton(onClick = page.onClickFeedback) {
            Image(painterResource(R.drawable.ic_feedback_nor), contentDescription = stringResource(R.string.feedback_en))
        }
    }
}

/** A step's scrolling column with its continue button at the bottom. */
@Composable
private fun StepColumn(
    modifier: Modifier,
    button: String,
    buttonEnabled: Boolean,
    onClickButton: () -> Unit,
    content: @Composable () -> Unit,
) {
    Column(modifier.fillMaxSize().padding(horizontal = 20.dp)) {
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            Spacer(Modifier.height(12.dp))
            content()
        }
        Button(
            onClick = onClickButton,
            enabled = buttonEnabled,
            modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp).height(48.dp),
        ) {
            Text(button, fontSize = 16.sp)
        }
    }
}

@Composable
private fun GuideText(text: String) {
    Text(text, color = TextMuted, fontSize = 15.sp, modifier = Modifier.padding(bottom = 12.dp))
}

@Composable
private fun ContentCard(text: String, modifier: Modifier = Modifier) {
    Text(
        text,
        color = TextDark,
        fontSize = 17.sp,
        lineHeight = 26.sp,
        modifier = modifier.fillMaxWidth().background(Card, RoundedCornerShape(12.dp)).padding(16.dp),
    )
}

/** A question step: the AI text, the question, the options with the free-text one, and continue. */
@Composable
internal fun QuestionPage(modifier: Modifier, state: DailyBlessingQuestionPageViewState) {
    StepColumn(modifier, stringResource(R.string.continue_en), state.continueButtonEnabled, state.onClickContinue) {
        if (state.aiQuestionVisible.value == true) {
            // The AI text is the first commit's bubble (AnimatedBlessingLambda case 0: the typed text beside the note-taking animation).
            AnimatedBlessingLambda(8f, 0, state.aiQuestion).invoke(null, currentComposer, 0)
            Spacer(Modifier.height(16.dp))
        }
        if (state.localQuestionVisible.value == true) {
            Text(
                state.localQuestion,
                color = TextDark,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.padding(bottom = 16.dp),
            )
        }
        // The options are the first commit's (BlessingComposeLambda case 0: a tap clears the focus, then selects).
        BlessingComposeLambda(state.options, state.selectedOptionIndex, LocalFocusManager.current, state.onClickOption, 0)
            .invoke(null, currentComposer, 0)
        OtherOption(state.otherOptionViewState)
    }
}

@Composable
private fun OptionItem(text: String, icon: Int, selected: Boolean, onClick: () -> Unit) {
    OutlinedButton(
        onClick = onClick,
        border = BorderStroke(if (selected) 2.dp else 1.dp, if (selected) Accent else Color(0xFFD9DDE1)),
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
    ) {
        Image(painterResource(icon), contentDescription = null, modifier = Modifier.size(28.dp))
        Text(
            text,
            color = if (selected) Accent else TextDark,
            fontSize = 16.sp,
            modifier = Modifier.weight(1f).padding(start = 12.dp),
        )
    }
}

/** A listed option without an icon. */
@Composable
internal fun OptionItemRow(text: String, selected: Boolean, onClick: () -> Unit) {
    OutlinedButton(
        onClick = onClick,
        border = BorderStroke(if (selected) 2.dp else 1.dp, if (selected) Accent else Color(0xFFD9DDE1)),
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
    ) {
        Text(text, color = if (selected) Accent else TextDark, fontSize = 16.sp, modifier = Modifier.weight(1f))
    }
}

/** The free-text answer: a button that opens a field limited to the state's maximum length. */
@Composable
internal fun OtherOption(state: DailyBlessingOtherOptionViewState) {
    if (!state.expanded) {
        OptionItem(stringResource(R.string.blessing_other), R.drawable.ic_emoji_other, false, state.onRequestInput)
    } else {
        // Its box is the first commit's (BlessingComposeLambda's default case: the outlined box, the placeholder while empty).
        val box = BlessingComposeLambda(PaddingValues(12.dp), Int.MAX_VALUE, state.input, stringResource(R.string.blessing_other), 2)
        BasicTextField(
            value = state.input,
            onValueChange = { if (it.length <= state.maxLength) state.onInputChanged(it) },
            modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
            decorationBox = { field -> box.invoke(field, currentComposer, 0) },
        )
    }
}

/** The free-text step: what the user wants to tell, up to 1000 characters, then continue. */
@Composable
internal fun DetailPage(modifier: Modifier, state: DailyBlessingDetailPageState) {
    // The first commit's field: its text state limited by MaxLengthTransformation, read by CounterTextProvider 1, counted by 0,
    // in TypedHolder's decoration (the placeholder while empty, the counter below).
    val field = rememberTextFieldState()
    val text = CounterTextProvider(field, 1).invoke().toString()
    val counter = remember(field) { derivedStateOf(CounterTextProvider(field, 0)) }
    StepColumn(modifier, stringResource(R.string.continue_en), text.isNotBlank(), { state.onClickContinue.invoke(text) }) {
        Text(
            stringResource(R.string.blessing_detail_question),
            color = TextDark,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(bottom = 16.dp),
        )
        BasicTextField(state = field, inputTransformation = MaxLengthTransformation(1000), decorator = TypedHolder(0, field, counter))
    }
}

/** Shown while the blessing is prepared: an encouraging title over a progress indicator. */
@Composable
internal fun FeedbackStep(state: DailyBlessingFeedbackPageViewState) {
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(state.title, color = TextDark, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(24.dp))
        CircularProgressIndicator(color = Accent)
    }
}

/** The verse step: guide, verse and its code, a share button and continue. */
@Composable
internal fun VersePage(modifier: Modifier, state: DailyBlessingVersePageViewState) {
    StepColumn(modifier, stringResource(R.string.continue_en), true, state.onClickContinue) {
        GuideText(state.verseGuide)
        ContentCard(state.verseContent)
        Text(state.verseCode, color = Accent, fontSize = 14.sp, modifier = Modifier.padding(top = 8.dp))
        OutlinedButton(onClick = state.onClickShareGodWord, modifier = Modifier.padding(top = 16.dp)) {
            Text(stringResource(R.string.share))
        }
    }
}

/** The inspiration step: guide and content, then continue. */
@Composable
internal fun InspirationPage(modifier: Modifier, state: DailyBlessingInspirationPageViewState) {
    StepColumn(modifier, stringResource(R.string.continue_en), true, state.onClickContinue) {
        GuideText(state.inspirationGuide)
        ContentCard(state.inspirationContent)
    }
}

/** The prayer step: guide, prayer and summary, a share button and amen. */
@Composable
internal fun PrayerPage(modifier: Modifier, state: DailyBlessingPrayerPageViewState) {
    val activity = LocalContext.current.findActivity()
    StepColumn(modifier, stringResource(R.string.amen_first_letter_up), true, { activity?.let(state.onClickAmen) }) {
        GuideText(state.prayerGuide)
        ContentCard(state.prayerContent)
        if (state.blessingSummary.isNotBlank()) {
            Text(state.blessingSummary, color = TextMuted, fontSize = 14.sp, modifier = Modifier.padding(top = 12.dp))
        }
        OutlinedButton(onClick = state.onClickShareInspirationAndPrayer, modifier = Modifier.padding(top = 16.dp)) {
            Text(stringResource(R.string.share))
        }
    }
}

private tailrec fun Context.findActivity(): AppCompatActivity? = when (this) {
    is AppCompatActivity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}

// The steps' screens as the page's animated content calls them, with the caller's composer.

internal fun HomeContent(modifier: Modifier, model: DailyBlessingQuestionPageViewState, composer: Composer, changed: Int) =
    invokeComposable({ QuestionPage(modifier, model) }, composer, changed)

fun DetailScreen(modifier: Modifier, viewState: DailyBlessingVersePageViewState, composer: Composer, changed: Int) =
    invokeComposable({ VersePage(modifier, viewState) }, composer, changed)

fun BlessingRoute(viewState: DailyBlessingFeedbackPageViewState, composer: Composer, changed: Int) =
    invokeComposable({ FeedbackStep(viewState) }, composer, changed)

fun ResultScreen(modifier: Modifier, viewState: DailyBlessingPrayerPageViewState, composer: Composer, changed: Int) =
    invokeComposable({ PrayerPage(modifier, viewState) }, composer, changed)

fun BlessingScreen(modifier: Modifier, viewState: DailyBlessingDetailPageState, composer: Composer, changed: Int) =
    invokeComposable({ DetailPage(modifier, viewState) }, composer, changed)

fun ContinueScreen(modifier: Modifier, inspireViewState: DailyBlessingInspirationPageViewState, composer: Composer, changed: Int) =
    invokeComposable({ InspirationPage(modifier, inspireViewState) }, composer, changed)

/** One preset option as the compiled option list emits it (the item fills the width; modifier is unused). */
fun BlessingOptionItem(modifier: Modifier?, iconRes: Int, title: String, selected: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) =
    invokeComposable({ OptionItem(title, iconRes, selected, onClick) }, composer, changed)

/** The preset options followed by the free-text one, as the compiled screen content calls it. */
fun BlessingScreen(
    options: List<DailyBlessingOption>, selectedIndex: Int, onSelect: (Int) -> Unit, state: DailyBlessingOtherOptionViewState,
    composer: Composer, changed: Int,
) = invokeComposable({
    Column {
        options.forEachIndexed { index, option -> OptionItem(option.text, option.icon, index == selectedIndex) { onSelect(index) } }
        OtherOption(state)
    }
}, composer, changed)
