/*
 * Draws a scrollable column of selectable integer rows by building a @Composable body and invoking
 * it directly with the caller's composer. Whenever the value list changes, the list scrolls to the
 * selected value's row. Each row is a clickable 40dp box, tinted when it holds the selected value,
 * whose content the caller's lambda draws from the row index.
 */
package app.picker

import app.composition.ComposableBlock
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A column picker, called the compiled way: the rows of the values [state] holds (each drawn by [itemContent]
 * from its index), 40dp each, the [selected] value's row highlighted; tapping a row selects its
 * value. [background] is a packed color, 0 for none.
 */
fun ItemPicker(
    state: State<List<Int>>,
    selected: Int,
    onSelect: (Int) -> Unit,
    modifier: Modifier,
    background: Long,
    itemContent: Any,
    composer: Composer,
    changed: Int,
) {
    // Built as a lambda so it can be cast to the Function2 of Composer and Int that the compiler
    // gives composable lambdas.
    val body: @Composable () -> Unit = {
        val values = state.value
        val listState = rememberLazyListState()
        LaunchedEffect(values) {
            // indexOf gives -1 when selected is absent, for example selected 45 in [0, 15, 30],
            // and then no scroll happens.
            val index = values.indexOf(selected)
            if (index >= 0) listState.scrollToItem(index)
        }
        LazyColumn(
            modifier.background(if (background == 0L) Color.Transparent else Color(background.toULong())),
            state = listState,
        ) {
            // The index goes to itemContent, while the value goes to onSelect and to the highlight
            // check.
            itemsIndexed(values) { index, value ->
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .background(if (value == selected) Color(0x1F1BA2E6) else Color.Transparent)
                        .clickable { onSelect(value) },
                    contentAlignment = Alignment.Center,
                ) {
                    @Suppress("UNCHECKED_CAST")
                    ComposableBlock<Function3<Int, Composer, Int, Unit>>(itemContent).invoke(index, androidx.compose.runtime.currentComposer, 0)
                }
            }
        }
    }
    // Keeps only the lowest bit of the caller's change flags: 6 becomes 0 and 7 becomes 1.
    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
}
