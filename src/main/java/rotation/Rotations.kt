package rotation

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate

/** Modifier.rotate(degrees) under the name the compiled composables call. */
object Rotations {
    @JvmStatic fun rotate(modifier: Modifier, degrees: Float): Modifier = modifier.rotate(degrees)
}
