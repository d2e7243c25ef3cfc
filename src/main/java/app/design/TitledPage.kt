/*
 * Lays out a full-screen themed page as a column: a heading, an optional secondary body line, a
 * content area that takes the remaining height, and an optional bottom bar.
 */
package app.design

import app.dialog2.AppTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A page with a [header] line, an optional [body] text under it, the page's [content] filling the
 * rest, and an optional [bottomBar] at the foot.
 */
@Composable
fun TitledPage(
    header: String,
    body: String?,
    bottomBar: (@Composable () -> Unit)?,
    content: @Composable () -> Unit,
) {
    // The column fills the screen on the theme's surface color, so any uncovered area shows that
    // color.
    Column(modifier = Modifier.fillMaxSize().background(AppTheme.colors.surface.color)) {
        Text(
            text = header,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
            color = AppTheme.colors.textHeading.color,
            style = AppTheme.typography.headline.copy(fontSize = 18.sp, lineHeight = 24.sp),
        )
        // Both a null and an empty body skip this Text, so no blank line takes up height.
        if (!body.isNullOrEmpty()) {
            Text(
                text = body,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                color = AppTheme.colors.textSecondary.color,
                style = AppTheme.typography.body.copy(fontSize = 14.sp, lineHeight = 20.sp),
            )
        }
        // weight(1f) gives the content all the height left after the header, body and bottom bar
        // are measured, which keeps the bar at the foot.
        Box(modifier = Modifier.weight(1f).fillMaxWidth()) { content() }
        // A null bottomBar draws nothing, and the content then reaches the bottom edge.
        bottomBar?.invoke()
    }
}
