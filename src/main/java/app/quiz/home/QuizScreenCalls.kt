package app.quiz.home

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.dispatch4.ActionButtons
import app.dispatch4.AlbumComponents
import app.dispatch4.TitleText
import app.launcher.invokeComposable
import app.quiz.flawless.FlawlessVictoryViewModel
import app.quiz.home2.QuizHomeNavigationHandler
import app.quiz.home2.QuizHomeViewModel
import app.quiz.home2.QuizImagePiece
import app.quiz.home2.QuizImagePiecesViewState

// The quiz home's composables in the form compiled lambdas call them (explicit composer and
// changed flags; DispatchLambda cases 0 and 1 restart them).

/** [HonorIconButton], the quiz home screen. */
fun HonorIconButton(quizHomeViewModel: QuizHomeNavigationHandler, onClickHonorIcon: () -> Unit, composer: Composer, changed: Int) =
    invokeComposable({ HonorIconButton(quizHomeViewModel, onClickHonorIcon) }, composer, changed)

/** [ImagePiecesContent] with the home view model's unlock-pieces dialog state, as the home screen draws it. */
fun ImagePiecesContent(imagePiecesViewState: QuizImagePiecesViewState, viewModel: FlawlessVictoryViewModel, composer: Composer, changed: Int) =
    invokeComposable({ ImagePiecesContent(imagePiecesViewState, (viewModel as QuizHomeViewModel).loadingState.value) }, composer, changed)

/** The quiz home's pieces under the name compiled screens call them by. */
object QuizScreenCalls {
    /** [RotatingImage], one piece of the quiz image. */
    fun Image(item: QuizImagePiece, composer: Composer, changed: Int) =
        invokeComposable({ RotatingImage(item) }, composer, changed)

    /** The album's image ([TitleText]), from its state's history entry. */
    fun Components(model: AlbumComponents, composer: Composer, changed: Int) =
        invokeComposable({ TitleText(Modifier, model.quizChallengeHistory?.imageUrl.orEmpty()) }, composer, changed)

    /** The album's download and share buttons ([ActionButtons]), running its state's actions. */
    fun Button(state: AlbumComponents, composer: Composer, changed: Int) =
        invokeComposable({ ActionButtons(Modifier, { state.onClickDownload() }, { state.onClickShare() }) }, composer, changed)
}
