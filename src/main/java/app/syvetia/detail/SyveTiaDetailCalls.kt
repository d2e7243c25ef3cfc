package app.syvetia.detail

import androidx.compose.runtime.Composer
import app.launcher.invokeComposable
import app.syvetia.state.SyveTiaDetailViewModel
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dialog2.AppTheme
import app.syvetia.state.SyveTiaDetail
import media.PlaybackHandle

/** The file's composables as compiled code calls them (with the caller's Composer), under the name it uses. */
typealias SyveTiaDetailKt = SyveTiaDetailCalls

object SyveTiaDetailCalls {
    @JvmStatic
    fun SyveTiaDetailScreen(viewModel: SyveTiaDetailViewModel, composer: Composer, changed: Int) =
        invokeComposable({ SyveTiaDetailScreen(viewModel) }, composer, changed)

    /** The page's background: the theme's background colour, filling the page. */
    @JvmStatic
    fun background(composer: Composer, changed: Int) =
        invokeComposable({ Box(Modifier.fillMaxSize().background(AppTheme.colors.background.color)) }, composer, changed)

    /**
     * The loaded devotional's body in [modifier]: its verse content, scrolled by the page's list
     * state, leaving room at the bottom for the player while the verse has audio ([playback]);
     * [onEvent] takes the page's events (the body sends none of its own).
     */
    @JvmStatic
    fun detailBody(modifier: Modifier, state: SyveTiaDetail, onEvent: (Any) -> Unit, playback: PlaybackHandle?, composer: Composer, changed: Int) =
        invokeComposable({
            LazyColumn(modifier, state.listState, PaddingValues(bottom = if (playback != null) 66.dp else 0.dp)) {
                item(key = "verse") { SyveTiaVerseContent(state) }
            }
        }, composer, changed)

    /** The loaded devotional [state] in [modifier]: its verse content, and below it the comment input of [comments]. */
    @JvmStatic
    fun SyveTiaContent(modifier: Modifier?, state: SyveTiaDetail?, askBebe: app.syvetia.state.SyveTiaAskBebeViewState?, comments: app.content.ContentHandler?, composer: Composer?, changed: Int) =
        invokeComposable({
            androidx.compose.foundation.layout.Column((modifier ?: Modifier).fillMaxSize()) {
                if (state != null) LazyColumn(Modifier.weight(1f), state.listState, PaddingValues(bottom = 66.dp)) {
                    item(key = "verse") { SyveTiaVerseContent(state) }
                }
                if (comments != null) app.commentfactory.CommentInput(comments.publishLogic)
            }
        }, composer!!, changed)
}
