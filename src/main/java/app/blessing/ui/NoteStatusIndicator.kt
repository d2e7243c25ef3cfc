package app.blessing.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dialog2.AppTheme

/**
 * The note bubble's status dot, called the compiled way: the accent colour while the note is still
 * empty, the note border's colour once something is written.
 */
fun NoteStatusIndicator(modifier: Modifier, empty: Boolean, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = {
        val colors = AppTheme.colors
        Box(modifier.size(6.dp).background(if (empty) colors.accent.color else colors.noteBorder.color, CircleShape))
    }
    @Suppress("UNCHECKED_CAST")
    (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
}
