package utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/** View helpers the daily blessing share image uses. */
object AppUtilityHelpers {
    /** A bitmap of [view] as laid out (measure and lay it out first). */
    @JvmStatic
    fun drawViewToBitmap(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
