package app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.bible.BibleFontSetting
import app.bible.BiblePage
import app.bible.BiblePageActionViewState
import app.bible.BibleVerse
import app.model.BibleVersion
import units.unpackTextUnit

/** The Bible reader's top bar height, in dp. */
const val BarHeight = 56f

/**
 * The Bible reader's copyright line under a chapter, called the compiled way (explicit composer and change
 * flags): the version's short name after a copyright sign, small and centred.
 */
fun CopyrightText(modifier: Modifier, version: BibleVersion, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = {
        Text("© ${version.code}", modifier, style = MaterialTheme.typography.bodySmall, textAlign = TextAlign.Center)
    }
    @Suppress("UNCHECKED_CAST")
    (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
}

/**
 * A chapter page of the reader as DualCaseLambda (mode 0) calls it, with its composer: the page's verses in the
 * font setting's size and line height, [topPadding] dp below the top, a tap on a verse handed to the actions'
 * onClickVerse, and the version's copyright line under them.
 */
fun SearchResults(
    page: BiblePage, version: BibleVersion, actions: BiblePageActionViewState, setting: BibleFontSetting,
    topPadding: Float, composer: Composer, changed: Int,
) {
    val body: @Composable () -> Unit = {
        val verses = remember(page) { page.verseList }.collectAsState(null).value.orEmpty()
        val scope = rememberCoroutineScope()
        LazyColumn(Modifier.fillMaxWidth().padding(top = topPadding.dp), state = page.lazyListState) {
            itemsIndexed(verses) { index, verse ->
                Text(
                    "${verse.detail.verseNo} ${verse.detail.verse}",
                    Modifier.fillMaxWidth().clickable { LaunchBlessingLambda(scope, actions, index).invoke() }.padding(vertical = 6.dp),
                    fontSize = unpackTextUnit(setting.fontSize),
                    lineHeight = unpackTextUnit(setting.lineHeight),
                )
            }
            item { CopyrightText(Modifier.fillMaxWidth(), version, currentComposer, 0) }
        }
    }
    @Suppress("UNCHECKED_CAST")
    (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
}

/**
 * A verse's note and bookmark marks as app.ui.compose.BlessingTask (variant 0) calls it, with its composer, at the
 * font setting's size: the note mark while the verse has a note (a tap calls [onNote]), the bookmark mark while it
 * is bookmarked or [showBookmark] (a tap calls [onBookmark]); a tap elsewhere on the row calls [onOpen].
 */
fun NoteAndBookmarkIcons(
    verse: BibleVerse, setting: BibleFontSetting, showBookmark: Boolean, onOpen: () -> Any?, onNote: () -> Any?,
    onBookmark: () -> Any?, composer: Composer, changed: Int,
) {
    val body: @Composable () -> Unit = {
        val note = remember(verse) { verse.note }.collectAsState(null).value
        val bookmark = remember(verse) { verse.bookmark }.collectAsState(null).value
        val size = with(LocalDensity.current) { unpackTextUnit(setting.fontSize).toDp() }
        Row(Modifier.clickable { onOpen() }, verticalAlignment = Alignment.CenterVertically) {
            if (note != null) Icon(Icons.Filled.Edit, null, Modifier.size(size).clickable { onNote() })
            if (bookmark != null || showBookmark) {
                Icon(Icons.Filled.Star, null, Modifier.size(size).clickable { onBookmark() })
            }
        }
    }
    @Suppress("UNCHECKED_CAST")
    (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
}

/**
 * The reader's chapter bar as app.ui.compose.MultiCaseLambda (mode 0) calls it, with its composer: the previous-chapter
 * arrow while [showPrevious] (a tap to the actions' onClickPreviousChapterIcon), the next-chapter arrow while
 * [showNext] (onClickNextChapterIcon), and a tap between them to [onClick].
 */
fun ChapterNavigation(
    modifier: Modifier, actions: BiblePageActionViewState, showPrevious: Boolean, showNext: Boolean, onClick: () -> Any?,
    composer: Composer, changed: Int,
) {
    val body: @Composable () -> Unit = {
        Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            if (showPrevious) {
                Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, null, Modifier.clickable { actions.onClickPreviousChapterIcon.invoke() })
            }
            Spacer(Modifier.weight(1f).size(48.dp).clickable { onClick() })
            if (showNext) {
                Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null, Modifier.clickable { actions.onClickNextChapterIcon.invoke() })
            }
        }
    }
    @Suppress("UNCHECKED_CAST")
    (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
}
