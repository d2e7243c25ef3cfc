package analytics

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.ColumnScope

/** ColumnScope's Modifier.align called the compiled way (scope first, then the modifier). */
internal fun ColumnScope.align(modifier: Modifier, alignment: Alignment.Horizontal): Modifier =
    with(this) { modifier.align(alignment) }
