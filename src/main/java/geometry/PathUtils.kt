package geometry

import android.graphics.Matrix
import android.graphics.Path
import com.airbnb.lottie.utils.Utils

/** Lottie's path helpers. */
object PathUtils {
    @JvmField
    val identityMatrix = Matrix()

    /** Keeps the part of [path] from [start] to [end] (0..1), shifted by [offset] turns. */
    @JvmStatic
    fun applyTrim(path: Path, start: Float, end: Float, offset: Float) = Utils.applyTrimPathIfNeeded(path, start, end, offset)
}
