package app.dialog2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A plain box of the packed [color] filling its parent, shown where an image has no resource. */
fun placeholder(color: Long, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = { Box(Modifier.fillMaxSize().background(Color(color.toULong()))) }
    @Suppress("UNCHECKED_CAST")
    (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
}
