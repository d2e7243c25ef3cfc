package imaging

import android.graphics.Bitmap

/** The bitmap configurations images are decoded into. */
object BitmapConfigSets {
    @JvmField
    val supported: Set<Bitmap.Config> = setOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGB_565)
}
