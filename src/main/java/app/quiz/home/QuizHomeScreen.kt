package app.quiz.home

import amen.blessed.app.R
import amen.blessed.app.quiz.internal.home.QuizHomeActivity
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.quiz.flawless.FlawlessVictoryDialog
import app.quiz.flawless.GoodJobDialog
import app.quiz.flawless.QuizGuideDialog
import app.quiz.flawless.StillOnYourWayDialog
import app.dispatch2.BlessingController
import app.quiz.home2.ChallengeDetail
import app.quiz.home2.CollectingState
import app.quiz.home2.CloseQuizHome
import app.quiz.home2.FailedState
import app.quiz.home2.QuizHomeEventHandler
import app.quiz.home2.QuizHomeNavigationHandler
import app.quiz.home2.UnlockedState

/*
 * The quiz home page around the image board of QuizScreens.kt: its top bar, the content by the
 * home's state, its dialogs and the pages it opens.
 */

/** Back and the page title. */
@Composable
fun QuizHomeTopBar() {
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    Box(Modifier.fillMaxWidth().windowInsetsPadding(WindowInsets.statusBars).height(44.dp)) {
        Image(
            painter = painterResource(R.drawable.ic_nav_back),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterStart).padding(start = 12.dp).size(24.dp)
                .clickable { backDispatcher?.onBackPressed() },
        )
        Text(stringResource(R.string.quiz_home_title), modifier = Modifier.align(Alignment.Center), fontSize = 16.sp)
    }
}

/**
 * The image challenge: the collected images (a tap opens them), the board, and the next step; a
 * retry when loading failed; a progress indicator while it loads.
 */
@Composable
fun QuizHomeContent(innerPadding: PaddingValues, quizHomeViewModel: QuizHomeNavigationHandler, onClickHonorIcon: () -> Unit) {
    Column(
        modifier = Modifier.padding(innerPadding).fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        when (val content = quizHomeViewModel.contentState.value) {
            is ChallengeDetail -> {
                QuizPointsBadge(Modifier, content.collectedImageSize, onClickHonorIcon)
                ImagePiecesContent(quizHomeViewModel.state.value, quizHomeViewModel.loadingState.value)
                if (content.controlWidgetsVisible) {
                    when (val step = content.challengeState) {
                        is CollectingState -> AnswerQuestionsPrompt { step.onClickStartChallenge.invoke() }
                        is UnlockedState -> ImageUnlockedPrompt { step.onClickStartNewImage.invoke() }
                        else -> AllImagesUnlockedMessage()
                    }
                }
            }
            is FailedState -> {
                Text(stringResource(R.string.something_went_wrong_please_try_again_later))
                Button(onClick = { content.onClickRetry.invoke() }) { Text(stringResource(R.string.retry)) }
            }
            else -> CircularProgressIndicator()
        }
    }
}

/**
 * Opens the pages the home's events ask for, a challenge or its answers, through the first commit's
 * collector (BlessingController kind 22); a challenge that came back without a result closes the home.
 */
@Composable
fun ObserveNavigation(viewModel: QuizHomeNavigationHandler, @Suppress("UNUSED_PARAMETER") openHistory: () -> Unit) {
    val activity = LocalContext.current as QuizHomeActivity
    LaunchedEffect(viewModel) {
        val pages = BlessingController(activity, 22)
        viewModel.eventChannel.collect { event -> if (event == CloseQuizHome) activity.finish() else pages.emit(event) }
    }
}

/** The guide and result dialogs of the home (its progress is the first commit's [QuizHomeContent] overlay). */
@Composable
fun QuizHomeDialogs(viewModel: QuizHomeNavigationHandler) {
    QuizGuideDialog((viewModel as QuizHomeEventHandler).contentState.value)
    FlawlessVictoryDialog(viewModel.flawlessVictoryState.value)
    GoodJobDialog(viewModel.goodJobState.value)
    StillOnYourWayDialog(viewModel.stillOnYourWayState.value)
}
