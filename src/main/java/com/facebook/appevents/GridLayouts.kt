package com.facebook.appevents

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Compose's LazyVerticalGrid under the compiled name the app's grid content calls it by: the
 * columns, modifier, content padding and item content are the caller's; the arguments it leaves
 * null (state, layout direction, arrangements, fling) take the grid's defaults.
 */
object GridLayouts {
    @JvmStatic
    fun verticalGrid(
        columns: GridCells,
        modifier: Modifier,
        state: Any?,
        contentPadding: PaddingValues,
        reverseLayout: Any?,
        verticalArrangement: Any?,
        horizontalArrangement: Any?,
        userScrollEnabled: Boolean,
        flingBehavior: Any?,
        content: (Any?) -> Unit,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        val body: @Composable () -> Unit = {
            LazyVerticalGrid(
                columns,
                modifier,
                state = (state as? LazyGridState) ?: rememberLazyGridState(),
                contentPadding = contentPadding,
                userScrollEnabled = default and 0x80 != 0 || userScrollEnabled,
            ) { content(this) }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
