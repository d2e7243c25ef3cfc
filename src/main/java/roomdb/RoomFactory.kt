package roomdb

import android.content.Context
import androidx.room.RoomDatabase
import builder.DatabaseBuilder
import builder.DatabaseFactory

/** Room.databaseBuilder under the name the bible database holder calls it. */
object RoomFactory {
    @JvmStatic
    fun <T : RoomDatabase> databaseBuilder(context: Context, databaseClass: Class<T>, name: String): DatabaseBuilder =
        DatabaseFactory.databaseBuilder(context, databaseClass, name)
}
