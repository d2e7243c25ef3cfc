package b1

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow
import app.compose.unit.TextUnits

/** R8-merged holder (class ˆ) of library functions, as the compiled code calls them. */
object u2c6_2 {
    /** Int.sp as the packed TextUnit the compiled text calls take. */
    @JvmStatic
    fun ᴵᴵ(value: Int): Long = TextUnits.sp(value)

    /** The photo picker's request for one image (PickVisualMediaRequest of ImageOnly). */
    @JvmStatic
    fun ˉ(): PickVisualMediaRequest = PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)

    /** Room's createFlow outside a transaction: [block]'s answer, again at each change of [tableNames]. */
    @JvmStatic
    fun <R> ᵢ(database: RoomDatabase, tableNames: Array<String>, block: (SQLiteConnection) -> R): Flow<R> =
        createFlow(database, false, tableNames, block)

    /** background(color) */
    fun ʽʽ(modifier: Modifier, color: Color): Modifier = modifier.background(color)
}
