package app.compat

import android.content.Intent
import android.os.Parcelable
import androidx.core.content.IntentCompat

/** Reads a Parcelable extra the same way on every API level. */
object IntentExtraReader {
    @JvmStatic
    fun <T : Parcelable> getParcelableExtra(intent: Intent, name: String, clazz: Class<T>): T? =
        IntentCompat.getParcelableExtra(intent, name, clazz)
}
