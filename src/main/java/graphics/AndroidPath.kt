package graphics

import android.graphics.RectF
import androidx.compose.ui.graphics.Path

/**
 * A Compose path on an Android path ([internalPath]), with the RectF its arcs reuse, as compiled
 * shapes build outlines with it.
 */
class AndroidPath(val internalPath: android.graphics.Path = android.graphics.Path()) :
    Path by androidx.compose.ui.graphics.AndroidPath(internalPath) {
    var rectF: RectF? = null
}
