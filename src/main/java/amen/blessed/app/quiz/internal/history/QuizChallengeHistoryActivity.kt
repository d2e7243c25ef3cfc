package amen.blessed.app.quiz.internal.history

import amen.blessed.app.R
import amen.blessed.app.base.arch.activity.BaseActivity
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.dispatch4.DownloadedImage
import app.dispatch4.HistoryScreenLambda
import app.dispatch4.LifecycleObserverEffect
import app.dispatch4.QuizPagedGrid
import app.quizhistory.ImageActionCoroutine
import app.quizhistory.QuizChallengeHistory
import app.quizhistory.ScopedPermissionViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The images the user has unlocked in the quiz, page by page. A tap opens an image large, to save
 * it to the photos or share it; with none yet, the page offers to start a quiz, which it returns
 * to the quiz home (StartQuizChallenge = true).
 */
class QuizChallengeHistoryActivity : BaseActivity() {

    val viewModel by viewModels<ScopedPermissionViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setComposeContent(this, HistoryScreenLambda(this, 1, 0))
    }

    /** The page as compiled screen lambdas call it; [isLightTheme] is the light-theme flag they work out. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun HistoryContent(isLightTheme: Boolean, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { HistoryPage() }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }

    /** Reports the page on each resume, as compiled screen lambdas call it. */
    @Suppress("UNCHECKED_CAST")
    fun TrackScreenView(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { ScreenTracking() }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }

    /** Back to the quiz home, which then starts a challenge. */
    fun startQuizChallenge() {
        setResult(Activity.RESULT_OK, Intent().putExtra("StartQuizChallenge", true))
        finish()
    }

    @Composable
    private fun ScreenTracking() {
        val owner = LocalLifecycleOwner.current
        val context = LocalContext.current
        DisposableEffect(owner) { LifecycleObserverEffect(owner, context, 0).invoke(this) as androidx.compose.runtime.DisposableEffectResult }
    }

    @OptIn(ExperimentalSharedTransitionApi::class)
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun HistoryPage() {
        val images = (viewModel.stateHolder as Flow<PagingData<QuizChallengeHistory>>).collectAsLazyPagingItems()
        val gridState = rememberLazyGridState()
        SharedTransitionLayout {
            AnimatedVisibility(visible = true) {
                QuizPagedGrid(images, ::startQuizChallenge, ::openLargeImage, gridState, this@SharedTransitionLayout, this)
            }
        }
        LargeImage()
    }

    private fun openLargeImage(image: QuizChallengeHistory) {
        viewModel.dialogState.value = viewModel.dialogState.value.copy(visible = true, quizChallengeHistory = image)
    }

    /** The opened image, large, with save and share. */
    @Composable
    private fun LargeImage() {
        val state = viewModel.dialogState.value
        val image = state.quizChallengeHistory
        if (!state.visible || image == null) return
        val close = { viewModel.dialogState.value = state.copy(visible = false) }
        Dialog(onDismissRequest = close) {
            Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(16.dp)) {
                DownloadedImage(image.imageUrl, Modifier.fillMaxWidth().aspectRatio(1f))
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    TextButton(onClick = { viewModel.viewModelScope.launch(block = ImageActionCoroutine(viewModel, null, 0)) }) {
                        Text(stringResource(R.string.download))
                    }
                    TextButton(onClick = { viewModel.viewModelScope.launch(block = ImageActionCoroutine(viewModel, null, 1)) }) {
                        Text(stringResource(R.string.share))
                    }
                }
            }
        }
    }
}
