package amen.blessed.app.quiz.internal.history

import amen.blessed.app.R
import amen.blessed.app.base.arch.activity.BaseActivity
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.dispatch4.LifecycleObserverEffect
import app.quizhistory.ImageActionCoroutine
import app.quizhistory.QuizChallengeHistory
import app.quizhistory.ScopedPermissionViewModel
import imagefiles.ImageDownloader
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
        showComposeContent(this) {
            ScreenTracking()
            HistoryPage()
        }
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

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun HistoryPage() {
        val images = (viewModel.stateHolder as Flow<PagingData<QuizChallengeHistory>>).collectAsLazyPagingItems()
        Column(Modifier.fillMaxSize()) {
            TopBar()
            when {
                images.loadState.refresh is LoadState.Loading && images.itemCount == 0 ->
                    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
                images.loadState.refresh is LoadState.Error && images.itemCount == 0 ->
                    Message(stringResource(R.string.something_went_wrong_please_try_again_later), stringResource(R.string.retry)) { images.retry() }
                images.itemCount == 0 ->
                    Message(stringResource(R.string.no_images_collected_yet), stringResource(R.string.start_a_quiz)) { startQuizChallenge() }
                else -> LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    items(images.itemCount) { index ->
                        images[index]?.let { image -> HistoryItem(image) { openLargeImage(image) } }
                    }
                }
            }
        }
        LargeImage()
    }

    private fun openLargeImage(image: QuizChallengeHistory) {
        viewModel.dialogState.value = viewModel.dialogState.value.copy(visible = true, quizChallengeHistory = image)
    }

    @Composable
    private fun TopBar() {
        val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
        Box(Modifier.fillMaxWidth().windowInsetsPadding(WindowInsets.statusBars).height(44.dp)) {
            Image(
                painter = painterResource(R.drawable.ic_nav_back),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterStart).padding(start = 12.dp).size(24.dp)
                    .clickable { backDispatcher?.onBackPressed() },
            )
            Text(stringResource(R.string.quiz_history_title), modifier = Modifier.align(Alignment.Center), fontSize = 16.sp)
        }
    }

    @Composable
    private fun Message(text: String, action: String, onClick: () -> Unit) {
        Column(
            Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(text)
            Button(onClick = onClick) { Text(action) }
        }
    }

    /** One unlocked image with the day it was unlocked. */
    @Composable
    private fun HistoryItem(image: QuizChallengeHistory, onClick: () -> Unit) {
        Column(Modifier.clickable(onClick = onClick), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            ImageFile(image.imageUrl, Modifier.fillMaxWidth().aspectRatio(1f))
            Text(stringResource(R.string.unlocked_on_s, image.unlockedTime), fontSize = 12.sp)
        }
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
                ImageFile(image.imageUrl, Modifier.fillMaxWidth().aspectRatio(1f))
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

    /** An image from its downloaded file (downloaded on first show); empty until it is there. */
    @Composable
    private fun ImageFile(url: String, modifier: Modifier) {
        val bitmap = produceState<ImageBitmap?>(null, url) {
            value = ImageDownloader.download(url)?.let { BitmapFactory.decodeFile(it.absolutePath)?.asImageBitmap() }
        }.value
        Box(modifier) {
            if (bitmap != null) Image(bitmap, contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        }
    }
}
