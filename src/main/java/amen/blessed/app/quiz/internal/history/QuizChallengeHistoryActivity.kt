package amen.blessed.app.quiz.internal.history

import amen.blessed.app.base.arch.activity.BaseActivity
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.dispatch4.ActionDispatcher
import app.dispatch4.HistoryFactoryProvider
import app.dispatch4.HistoryStoreProvider
import app.dispatch4.AlbumContent
import app.dispatch4.HistoryScreenLambda
import app.dispatch4.LifecycleObserverEffect
import app.dispatch4.QuizPagedGrid
import app.prayer.ui3.PrayerViewModelAction
import app.quizhistory.QuizChallengeHistoryPageViewTheLargeImageViewState as LargeImageViewState
import app.quizhistory.PermissionDialogViewModel
import app.quizhistory.QuizChallengeHistory
import app.quizhistory.ScopedPermissionViewModel
import kotlinx.coroutines.flow.Flow

/**
 * The images the user has unlocked in the quiz, page by page. A tap opens an image large, to save
 * it to the photos or share it; with none yet, the page offers to start a quiz, which it returns
 * to the quiz home (StartQuizChallenge = true).
 */
class QuizChallengeHistoryActivity : BaseActivity() {

    val viewModel by ViewModelLazy(ScopedPermissionViewModel::class, HistoryStoreProvider(this, 0) as () -> ViewModelStore, HistoryFactoryProvider(this) as () -> ViewModelProvider.Factory, HistoryStoreProvider(this, 1) as () -> CreationExtras)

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
            // The grid, or the opened image large (the first commit's album page, its image shared with the grid cell).
            val largeImage = viewModel.dialogState.value
            AnimatedContent(largeImage.visible && largeImage.quizChallengeHistory != null) { open ->
                if (open) {
                    BackHandler { viewModel.dialogState.value.onRequestDismiss() }
                    AlbumContent(viewModel.dialogState.value, this@SharedTransitionLayout, this)
                } else {
                    QuizPagedGrid(images, PrayerViewModelAction(28, this@QuizChallengeHistoryActivity), ::openLargeImage, gridState, this@SharedTransitionLayout, this)
                }
            }
        }
    }

    /** Opens [image] large, its buttons run by the first commit's handlers (ActionDispatcher 1-5). */
    private fun openLargeImage(image: QuizChallengeHistory) {
        fun handler(name: String, index: Int) =
            ActionDispatcher(0, viewModel, PermissionDialogViewModel::class.java, name, "$name()V", 0, index)
        viewModel.dialogState.value = LargeImageViewState.create(
            visible = true,
            quizChallengeHistory = image,
            onClickDownloadAnalytics = handler("onClickDownloadAnalytics", 1),
            onClickDownload = handler("downloadImage", 2),
            onClickShare = handler("shareImage", 3),
            showRequestWriteExternalStoragePermissionDialog = handler("showRequestWriteExternalStoragePermissionDialog", 4),
            onRequestDismiss = handler("dismissLargeImage", 5),
        )
    }
}
