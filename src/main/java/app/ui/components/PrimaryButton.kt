/*
 * A Material filled button 44 dp tall with a 16 sp label.
 */
package app.ui.components

import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The page's main action: a filled pill button labelled [text]. */
@Composable
fun PrimaryButton(modifier: Modifier, onClick: () -> Unit, text: String) {
    // The fixed 44 dp height is added after the caller's modifier rather than replacing it.
    Button(onClick = onClick, modifier = modifier.height(44.dp)) {
        Text(text, fontSize = 16.sp)
    }
}
