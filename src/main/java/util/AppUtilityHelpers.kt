package util

import androidx.compose.ui.unit.dp
import androidx.sqlite.SQLiteStatement

/** Library and app functions that R8 merged into one class. */
object AppUtilityHelpers {
    /** A solid border [width] dp wide in the packed colour [color]. */
    @JvmStatic
    fun stroke(color: Long, width: Int) =
        androidx.compose.foundation.BorderStroke(width.dp, androidx.compose.ui.graphics.Color(color.toULong()))

    /** A solid border of [width] in [color]. */
    @JvmStatic
    fun borderStroke(color: androidx.compose.ui.graphics.Color, width: androidx.compose.ui.unit.Dp) =
        androidx.compose.foundation.BorderStroke(width, color)

    /** Room's column lookup by name; throws when the statement has no such column. */
    @JvmStatic
    fun getColumnIndexOrThrow(statement: SQLiteStatement, name: String): Int =
        androidx.room.util.getColumnIndexOrThrow(statement, name)
}
