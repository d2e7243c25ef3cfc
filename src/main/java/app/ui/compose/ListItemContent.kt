package app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bible.BibleFontSetting
import app.bible.BiblePageActionViewState
import app.bible.BibleReaderViewModel
import app.bible.BibleVerse
import app.launcher.invokeComposable
import kotlinx.coroutines.CoroutineScope
import units.unpackTextUnit

/**
 * A verse row of the Bible chapter list: its number and text, in [fontState]'s size when it holds the font
 * setting; a tap hands its index to the actions' onClickVerse. [variant] is its case.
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
        Text(
            "${verse.detail.verseNo} ${verse.detail.verse}",
            Modifier.fillMaxWidth().clickable { LaunchBlessingLambda(scope, actions, index).invoke() }.padding(vertical = 6.dp),
            fontSize = setting?.let { unpackTextUnit(it.fontSize) } ?: androidx.compose.ui.unit.TextUnit.Unspecified,
            lineHeight = setting?.let { unpackTextUnit(it.lineHeight) } ?: androidx.compose.ui.unit.TextUnit.Unspecified,
        )
    }, composer, changed)
}
