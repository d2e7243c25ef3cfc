/*
 * Holds the progress grid's shared item content: a 16 dp spacer, wrapped once as a
 * ComposableLambda so every grid section can reuse it.
 */
package app.progressui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composelambda.ComposableBlock

/** The reading progress grid's shared item contents. */
object ProgressComposables {
    /**
     * Typed with a LazyGridItemScope receiver so it fits a grid item's content slot.
     */
    private val spacer: @Composable LazyGridItemScope.() -> Unit = { Spacer(Modifier.height(16.dp)) }

    /** The gap after a section's books. */
    @JvmField
    val spacerItem: ComposableLambda = ComposableBlock(-1139418531, spacer, false)
}
