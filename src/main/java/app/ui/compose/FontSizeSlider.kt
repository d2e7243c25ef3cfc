package app.ui.compose

import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.bible.BibleFontSetting

/** A size in sp as the packed TextUnit long that BibleFontSetting holds. */
private fun packedSp(value: Int): Long = 0x100000000L or (value.toFloat().toRawBits().toLong() and 0xffffffffL)

/** The reader's five font steps (font size, line height), as the reader's view model lists them. */
private val fontSteps = listOf(14 to 22, 16 to 25, 18 to 28, 20 to 32, 22 to 34)
    .map { (size, line) -> BibleFontSetting(packedSp(size), packedSp(line)) }

/** A five-step slider over the reader's font steps; moving it hands the step's setting to [onFontSelected]. */
@Composable
fun FontSizeSlider(modifier: Modifier, selectedIndex: Int, onFontSelected: (BibleFontSetting) -> Unit) {
    Slider(
        value = selectedIndex.coerceIn(0, fontSteps.lastIndex).toFloat(),
        onValueChange = { onFontSelected(fontSteps[Math.round(it).coerceIn(0, fontSteps.lastIndex)]) },
        modifier = modifier,
        valueRange = 0f..fontSteps.lastIndex.toFloat(),
        steps = fontSteps.size - 2,
    )
}
