package b1

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.compose.unit.TextUnits

/** R8-merged holder (class ˆ) of library functions, as the compiled code calls them. */
object u2c6_2 {
    /** Int.sp as the packed TextUnit the compiled text calls take. */
    @JvmStatic
    fun ᴵᴵ(value: Int): Long = TextUnits.sp(value)

    /** The photo picker's request for one image (PickVisualMediaRequest of ImageOnly). */
    @JvmStatic
    fun ˉ(): PickVisualMediaRequest = PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)

    /** background(color) */
    fun ʽʽ(modifier: Modifier, color: Color): Modifier = modifier.background(color)
}
