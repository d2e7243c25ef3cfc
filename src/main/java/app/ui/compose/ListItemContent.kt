package app.ui.compose

import amen.blessed.app.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.bible.BibleFontSetting
import app.bible.BiblePageActionViewState
import app.bible.BibleReaderViewModel
import app.bible.BibleVerse
import app.bible.ColorLookup
import app.launcher.invokeComposable
import kotlinx.coroutines.CoroutineScope
import units.unpackTextUnit

/**
 * A verse row of the Bible chapter list: its number and text, in [fontState]'s size when it holds the font
 * setting, on its highlight colour and underlined while selected; a tap hands its index to the actions'
 * onClickVerse. A bookmarked or noted verse shows the icon that opens its bookmark's or note's dialog.
 * [variant] is its case.
 */
class ListItemContent(
    private val entries: List<*>,
    private val actions: BiblePageActionViewState,
    private val scope: CoroutineScope,
    private val viewModel: BibleReaderViewModel,
    private val fontState: MutableState<*>,
    private val variant: Int,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(item: LazyItemScope, index: Int, composer: Composer, changed: Int) = invokeComposable({
        val verse = entries[index] as BibleVerse
        val setting = fontState.value as? BibleFontSetting
        val highlight = verse.highlight.collectAsState(null).value
        val bookmarked = verse.bookmark.collectAsState(null).value != null
        val noted = verse.note.collectAsState(null).value != null
        val selected = viewModel.currentPage()?.selectedVerseNo?.value.orEmpty().contains(verse.detail.verseNo)
        var row = Modifier.fillMaxWidth()
        if (highlight != null) {
            val color = ColorLookup.findColorSetting(highlight.color)
            row = row.background(if (isSystemInDarkTheme()) color.nightArgb else color.dayArgb)
        }
        Row(row.clickable { LaunchBlessingLambda(scope, actions, index).invoke() }.padding(vertical = 6.dp)) {
            Text(
                "${verse.detail.verseNo} ${verse.detail.verse}",
                Modifier.weight(1f),
                fontSize = setting?.let { unpackTextUnit(it.fontSize) } ?: androidx.compose.ui.unit.TextUnit.Unspecified,
                lineHeight = setting?.let { unpackTextUnit(it.lineHeight) } ?: androidx.compose.ui.unit.TextUnit.Unspecified,
                textDecoration = if (selected) TextDecoration.Underline else null,
            )
            // The icons keep within the text's first line, so a marked verse's row keeps its height.
            if (bookmarked) {
                Icon(Icons.Filled.Star, stringResource(R.string.bible_bookmarks), markIcon { actions.onClickVerseBookmarkIcon.invoke(verse) })
            }
            if (noted) {
                Icon(Icons.Filled.Edit, stringResource(R.string.bible_notes), markIcon { actions.onClickVerseNoteIcon.invoke(verse) })
            }
        }
    }, composer, changed)

    private fun markIcon(onClick: () -> Unit) = Modifier.clickable(role = Role.Button, onClick = onClick).padding(start = 4.dp).size(20.dp)
}
