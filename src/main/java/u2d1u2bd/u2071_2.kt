package u2d1u2bd

import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Compose's height modifier, R8-renamed. */
object u2071_2 {
    /** height: [height] dp high. */
    @JvmStatic
    fun ʻ(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
}
