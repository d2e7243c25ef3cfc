/*
 * Shows one string centred inside whatever area the caller's modifier gives it.
 */
package app.ui.common

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign

/** [text] centred in the [modifier]'s box. */
@Composable
fun AppText(modifier: Modifier, text: String, color: Color = Color.Unspecified) {
    Box(modifier, contentAlignment = Alignment.Center) {
        // TextAlign centres each wrapped line, while the Box's contentAlignment only centres the
        // text block as a whole.
        Text(text, color = color, textAlign = TextAlign.Center)
    }
}
