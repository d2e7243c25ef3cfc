package app.dispatch4

import amen.blessed.app.R
import android.graphics.BitmapFactory
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems
import imagefiles.ImageDownloader

/*
 * The quiz history grid that QuizPagedGrid hosts: the unlocked images with their dates, or what to
 * do when there are none.
 */

/** Back and the history title. */
@Composable
fun QuizTopBar() {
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

/**
 * The pages of unlocked images, two a row, drawn by the compiled grid content ([PagingStateLambda] case 0):
 * a tap opens one (its image shared with the large view); the footers show loading, a retry, the end of
 * the list, or the way to start a quiz when there is no image yet.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun <T : Any> ModelHeaderLabel(
    pagingSource: LazyPagingItems<T>,
    lazyGridState: LazyGridState,
    sharedTransitionScope: SharedTransitionScope,
    animatedVisibilityScope: AnimatedVisibilityScope,
    onClickQuizImage: (T) -> Unit,
    startChallenge: () -> Unit,
) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        state = lazyGridState,
        modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        PagingStateLambda(pagingSource, startChallenge, sharedTransitionScope, animatedVisibilityScope, onClickQuizImage, 0).invoke(this)
    }
}

/** An image from its downloaded file (downloaded on first show); empty until it is there. */
@Composable
fun DownloadedImage(url: String, modifier: Modifier) {
    val bitmap = produceState<ImageBitmap?>(null, url) {
        value = ImageDownloader.download(url)?.let { BitmapFactory.decodeFile(it.absolutePath)?.asImageBitmap() }
    }.value
    Box(modifier) {
        if (bitmap != null) Image(bitmap, contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
    }
}
