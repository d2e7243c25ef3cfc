package h4

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import android.graphics.Bitmap
import android.view.View
import androidx.core.view.drawToBitmap

/** ʻﹳ (U+02BB U+FE73): library functions that R8 merged into one class. */
object u2bbufe73_2 {
    /** Room's getColumnIndexOrThrow. */
    @JvmStatic
    fun ˉˉ(statement: SQLiteStatement, name: String): Int = getColumnIndexOrThrow(statement, name)

    /** core-ktx's View.drawToBitmap (ARGB_8888). */
    @JvmStatic
    fun ʿʿ(view: View): Bitmap = view.drawToBitmap()
}
