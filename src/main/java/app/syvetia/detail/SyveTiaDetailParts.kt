package app.syvetia.detail

import amen.blessed.app.R
import amen.blessed.app.base.models.VerseDetail
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composer
import app.launcher.invokeComposable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelStoreOwner
import app.dispatch4.PagingStateLambda
import app.content.ContentHandler
import app.dialog2.AppTheme
import app.syvetia.state.ContentAlignment
import app.syvetia.state.SyveTiaDetail
import app.syvetia.state.SyveTiaAskBebeViewState as SyveTiaDetailActions
import units.unpackTextUnit

// The parts of the daily devotional page (SyveTiaDetailScreen) under the names the page reads.

/** The play button of the devotional's audio. */
internal val SyveTiaDetail.player get() = SyveTiaPlayer(this)

/** The action bar under the page: the verse, like, share and amen. */
internal val SyveTiaDetail.verseScreen get() = SyveTiaActionBar(this)

internal val SyveTiaDetail.verseDetailViewModel get() = this

/** The page's player and action bar, as the page's compiled content draws them. */
internal val SyveTiaDetail.renderer get() = SyveTiaRenderer(this)

internal class SyveTiaRenderer(private val state: SyveTiaDetail) {
    /** The play button of [content]'s audio in [modifier], above the action bar, where [playback] (the audio A/B test's placement) puts it. */
    fun content(modifier: Modifier, content: VerseDetail, playback: ContentAlignment, composer: Composer, changed: Int) =
        invokeComposable({
            val alignment = if (playback == ContentAlignment.BottomEnd) Alignment.BottomEnd else Alignment.BottomCenter
            Box(modifier.padding(start = 16.dp, end = 16.dp, bottom = 66.dp)) {
                Button(onClick = state.onClickPlayVerse, modifier = Modifier.align(alignment)) { Text(stringResource(R.string.play)) }
            }
        }, composer, changed)

    /** The action bar at the bottom of the space it is given: the verse, like, share and amen. */
    fun controls(composer: Composer, changed: Int) = invokeComposable({
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
            Box(Modifier.fillMaxWidth().background(AppTheme.colors.background.color)) {
                state.verseScreen.Content(state.onClickPlayVerse, state.verseDetail.verseReference, state.onClickVerseCode, state)
            }
        }
    }, composer, changed)
}

internal class SyveTiaPlayer(private val state: SyveTiaDetail) {
    /** Shown only for a devotional with audio, where the audio A/B test puts it. */
    @Composable
    fun Content(modifier: Modifier) {
        val placement = state.playTheme ?: return
        val alignment = if (placement == ContentAlignment.BottomEnd) Alignment.End else Alignment.CenterHorizontally
        Column(modifier.fillMaxWidth().padding(horizontal = 16.dp), horizontalAlignment = alignment) {
            Button(onClick = state.onClickPlayVerse) { Text(stringResource(R.string.play)) }
        }
    }
}

internal class SyveTiaActionBar(private val state: SyveTiaDetail) {
    @Composable
    fun Content(onClickPlayVerse: () -> Unit, verseCode: String, onClickVerseCode: () -> Unit, detail: SyveTiaDetail) {
        val activity = LocalContext.current as? AppCompatActivity
        val verse = detail.verseDetail
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                verseCode,
                Modifier.weight(1f).clickable(onClick = onClickVerseCode),
                color = AppTheme.colors.accent.color,
                style = AppTheme.typography.label,
            )
            OutlinedButton(onClick = detail.onClickCollection) {
                Text(stringResource(if (verse.isLiked()) R.string.liked else R.string.like))
            }
            OutlinedButton(onClick = detail.onClickShare) { Text(stringResource(R.string.share)) }
            Button(onClick = { activity?.let(detail.onClickAmen) }, enabled = !verse.isCompleted()) {
                Text(stringResource(R.string.amen_first_letter_up))
            }
        }
    }
}

/**
 * The devotional's content as list items, the first commit's form ([PagingStateLambda] case 1): its verse and
 * reference, inspiration and prayer in the chosen text size, the Ask Bebe questions and the comments with their
 * input row.
 */
internal fun LazyListScope.syveTiaItems(
    contentHandler: ContentHandler,
    state: SyveTiaDetail,
    viewModelStoreOwner: ViewModelStoreOwner?,
    actions: SyveTiaDetailActions,
    currentVerseDetail: State<VerseDetail>,
) {
    PagingStateLambda(contentHandler.section, state, viewModelStoreOwner, actions, currentVerseDetail, 1).invoke(this)
}

/** The Ask Bebe questions of [verseDetail]'s devotional (none: nothing), each the first commit's QuestionCard, which reports the block's visibility. */
@Composable
internal fun AskBebeQuestions(actions: SyveTiaDetailActions, verseDetail: State<VerseDetail>) {
    val questions = verseDetail.value.questionList.orEmpty()
    if (questions.isNotEmpty()) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(stringResource(R.string.ask_bebe), color = AppTheme.colors.title.color, style = AppTheme.typography.title)
            for (question in questions) {
                QuestionCard(Modifier, actions, question, currentComposer, 0)
            }
        }
    }
}

/** The devotional's date, verse and reference, inspiration and prayer in the chosen text size. */
@Composable
internal fun SyveTiaVerseContent(state: SyveTiaDetail) {
    val verse = state.verseDetail
    val size = unpackTextUnit(state.fontSetting.fontSize)
    val lineHeight = unpackTextUnit(state.fontSetting.lineHeight)
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(verse.onlineDateStr ?: "", color = AppTheme.colors.textSecondary.color, style = AppTheme.typography.label)
        Text(verse.verseContent ?: "", color = AppTheme.colors.content.color, fontSize = size, lineHeight = lineHeight)
        Text(
            state.verseCode,
            Modifier.clickable(onClick = state.onClickVerseCode),
            color = AppTheme.colors.accent.color,
            style = AppTheme.typography.label,
        )
        Text(verse.inspiration ?: "", color = AppTheme.colors.content.color, fontSize = size, lineHeight = lineHeight)
        Text(verse.prayer ?: "", color = AppTheme.colors.content.color, fontSize = size, lineHeight = lineHeight)
    }
}
