package app.syvetia.detail

import androidx.compose.runtime.Composer
import app.launcher.invokeComposable
import app.syvetia.state.SyveTiaDetailViewModel
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dialog2.AppTheme
import app.syvetia.state.SyveTiaDetail
import app.syvetia.state.ContentAlignment
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

/** The file's composables as compiled code calls them (with the caller's Composer), under the name it uses. */
typealias SyveTiaDetailKt = SyveTiaDetailCalls

object SyveTiaDetailCalls {
    @JvmStatic
    fun SyveTiaDetailScreen(viewModel: SyveTiaDetailViewModel, composer: Composer, changed: Int) =
        invokeComposable({ SyveTiaDetailScreen(viewModel) }, composer, changed)

    /** The page's background: the window behind the page takes the theme's background colour (no layout of its own). */
    @JvmStatic
    fun background(composer: Composer, changed: Int) = invokeComposable({
        val color = AppTheme.colors.background.color.toArgb()
        val view = LocalView.current
        SideEffect { view.rootView.setBackgroundColor(color) }
    }, composer, changed)

    /**
     * The loaded devotional's body in [modifier]: its items (the verse content, the Ask Bebe questions
     * and the comments, [syveTiaItems] with the page's view model's comments and actions), scrolled by
     * the page's list state. While the verse has audio ([playback]) the list leaves room at the bottom
     * for the play button and the action bar drawn over it ([SyveTiaRenderer]); without, the action bar
     * stands under the list. [onEvent] takes the page's events (the body sends none of its own).
     */
    @JvmStatic
    fun detailBody(modifier: Modifier, state: SyveTiaDetail, onEvent: (Any) -> Unit, playback: ContentAlignment?, composer: Composer, changed: Int) =
        invokeComposable({
            val viewModel: SyveTiaDetailViewModel = viewModel()
            val currentVerseDetail = rememberUpdatedState(state.verseDetail)
            val owner = LocalViewModelStoreOwner.current
            Column(modifier) {
                LazyColumn(Modifier.weight(1f), state.lazyListState, PaddingValues(bottom = if (playback != null) 120.dp else 0.dp)) {
                    syveTiaItems(viewModel.contentHandler, state, owner, viewModel.askBebeCallbacks, currentVerseDetail)
                }
                if (playback == null) state.verseScreen.Content(state.onClickPlayVerse, state.verseDetail.verseReference, state.onClickVerseCode, state)
            }
        }, composer, changed)

    /** The loaded devotional [state] in [modifier]: its verse content, and below it the comment input of [comments]. */
    @JvmStatic
    fun SyveTiaContent(modifier: Modifier?, state: SyveTiaDetail?, askBebe: app.syvetia.state.SyveTiaAskBebeViewState?, comments: app.content.ContentHandler?, composer: Composer?, changed: Int) =
        invokeComposable({
            androidx.compose.foundation.layout.Column((modifier ?: Modifier).fillMaxSize()) {
                if (state != null) LazyColumn(Modifier.weight(1f), state.lazyListState, PaddingValues(bottom = 66.dp)) {
                    item(key = "verse") { SyveTiaVerseContent(state) }
                }
                if (comments != null) app.commentfactory.CommentInput(comments.publishLogic)
            }
        }, composer!!, changed)
}
