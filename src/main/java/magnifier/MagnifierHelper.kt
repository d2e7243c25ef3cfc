package magnifier

import android.os.Build
import androidx.compose.foundation.magnifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize

/** The platform magnifier (compose-foundation's Modifier.magnifier), as the text handles build it. */
object MagnifierHelper {
    /** The platform magnifier exists from API 28. */
    @JvmStatic
    fun isSupported(): Boolean = Build.VERSION.SDK_INT >= 28

    /** A magnifier over [sourceCenter], reporting its size to [onSizeChanged]; [factory] names the API level's implementation. */
    @JvmStatic
    fun create(sourceCenter: (Density) -> Offset, onSizeChanged: (Any?) -> Any?, factory: Any): Modifier =
        Modifier.magnifier(sourceCenter = sourceCenter, onSizeChanged = { size: DpSize -> onSizeChanged(size) })
}
