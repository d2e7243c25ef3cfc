/*
 * Static wrappers that apply Compose size modifiers to a given Modifier, turning plain Float sizes
 * into dp.
 */
package layoutcore

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Compose size modifiers (androidx.compose.foundation.layout.SizeKt) called the compiled way, sizes in dp. */
object SizeKt {
    /**
     * fraction is a share of the maximum width, not dp: 0.5f fills half of it.
     */
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
    /**
     * One value sets both sides: size(m, 24f) gives a 24 × 24 dp box.
     */
    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
    @JvmStatic fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)
}
