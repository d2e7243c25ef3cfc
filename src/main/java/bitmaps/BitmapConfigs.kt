/*
 * Tells whether a bitmap config is HARDWARE, checking first that the SDK level is 26 or higher.
 */
package bitmaps

import android.graphics.Bitmap
import android.os.Build

/** Bitmap configuration checks. */
object BitmapConfigs {
    @JvmStatic
    fun isHardware(config: Bitmap.Config): Boolean = Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE
}
