package app.ui.compose2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import androidx.glance.color.ColorProvider
import androidx.glance.text.Text
import androidx.glance.text.TextStyle

/**
 * The content of one day's label cell (the compiled widget makes it as CheckboxLambda(owner, text),
 * beside the square's layers): the weekday initial.
 */
fun CheckboxLambda(owner: ContentLayout, text: String?): Function2<Composer, Int, Unit> {
    val body: @Composable () -> Unit = {
        Text(
            text.orEmpty(),
            style = TextStyle(color = ColorProvider(Color(0xFF666666), Color(0xFFBBBBBB)), fontSize = 12.sp),
            maxLines = 1,
        )
    }
    @Suppress("UNCHECKED_CAST")
    return body as Function2<Composer, Int, Unit>
}
