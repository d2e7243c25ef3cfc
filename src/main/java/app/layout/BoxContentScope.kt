package app.layout

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The scope of a Box's content. */
typealias BoxContentScope = BoxScope

/** [modifier] aligned by [alignment] in this box. */
fun BoxScope.align(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }
