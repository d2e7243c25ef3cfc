package app.blocks

import androidx.compose.runtime.Composable

/** The block editor's row content: draws the block at an index. */
class BlockEditContHolder(val content: @Composable (index: Int, block: Any?) -> Unit)
