/*
 * Renders a detail screen inside a Scaffold. On each composition it asks the view model for the
 * current SyveTiaDetail, and shows nothing until that state exists. Once it does, a scrolling list
 * of items fills the screen, and a player plus verse actions sit pinned at the bottom over it. A
 * lifecycle observer for screen tracking is attached for as long as the screen stays composed.
 */
package app.syvetia.detail

import amen.blessed.app.base.models.VerseDetail
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.content.ContentHandler
import app.syvetia.state.SyveTiaDetail
import app.syvetia.state.SyveTiaAskBebeViewState as SyveTiaDetailActions
import app.syvetia.state.SyveTiaDetailViewModel
import app.dispatch4.LifecycleObserverEffect
import app.dispatch4.ScreenTrackObserver
import app.ui.theme.NoWindowInsets
import app.dialog2.AppTheme

@Composable
fun SyveTiaDetailScreen(syveTiaDetailViewModel: SyveTiaDetailViewModel) {
    // NoWindowInsets means the scaffold adds no system-bar padding, so innerPadding covers only
    // the scaffold's own slots.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        containerColor = AppTheme.colors.background.color,
        contentWindowInsets = NoWindowInsets,
    ) { innerPadding ->
        BindLifecycleObserver()
        // The loaded devotional is read on each composition, so its changes show; before it has
        // loaded there is nothing to show.
        val state = syveTiaDetailViewModel.createState() ?: return@Scaffold
        SyveTiaContent(
            Modifier.padding(innerPadding),
            state,
            syveTiaDetailViewModel.askBebeCallbacks,
            syveTiaDetailViewModel.contentHandler,
        )
    }
}

@Composable
fun SyveTiaContent(
    modifier: Modifier,
    state: SyveTiaDetail,
    actions: SyveTiaDetailActions,
    contentHandler: ContentHandler,
) {
    val verseDetail: VerseDetail = state.verseDetail
    // Composition locals can only be read in composable scope, and the LazyColumn content lambda
    // is not one, so the owner is read here and passed down.
    val viewModelStoreOwner = LocalViewModelStoreOwner.current
    // The State object stays the same across recompositions while its value follows the newest
    // verseDetail, so item lambdas can read it without being rebuilt.
    val currentVerseDetail = rememberUpdatedState(verseDetail)
    Box(modifier.fillMaxSize()) {
        // The 54dp outer padding plus the 66dp content padding lets the last items scroll up past
        // the bottom area.
        LazyColumn(
            modifier = Modifier
                .padding(bottom = 54.dp)
                .fillMaxSize(),
            state = state.lazyListState,
            contentPadding = PaddingValues(bottom = 66.dp),
        ) {
            syveTiaItems(contentHandler, state, viewModelStoreOwner, actions, currentVerseDetail)
        }
        // Player and verse actions stay pinned to the bottom, over the list
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            state.player.Content(Modifier)
            state.verseScreen.Content(
                state.onClickPlayVerse,
                verseDetail.verseReference,
                state.onClickVerseCode,
                state.verseDetailViewModel,
            )
        }
    }
}

@Composable
fun BindLifecycleObserver() {
    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current
    // Keyed on the lifecycle owner, so a new owner moves the observer to it, and leaving
    // composition removes it.
    DisposableEffect(lifecycleOwner) {
        val observer = ScreenTrackObserver(context, 0)
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
