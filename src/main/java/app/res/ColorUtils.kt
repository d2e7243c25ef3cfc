package app.res

import android.content.Context
import androidx.core.content.ContextCompat

/** ContextCompat.getColor(context, id) under an invented name. */
object ColorUtils {
    @JvmStatic
    fun colorFor(id: Int, context: Context): Int = ContextCompat.getColor(context, id)
}
