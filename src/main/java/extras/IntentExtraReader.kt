package extras

import android.content.Intent
import androidx.core.content.IntentCompat

/** Reads a Parcelable extra of a given class (IntentCompat.getParcelableExtra), under the names callers use. */
object IntentExtraReader {
    @JvmStatic
    fun <T> getParcelExtra(intent: Intent, key: String, type: Class<T>): T? = IntentCompat.getParcelableExtra(intent, key, type)

    @JvmStatic
    fun <T> readExtra(intent: Intent, key: String, type: Class<T>): T? = IntentCompat.getParcelableExtra(intent, key, type)
}
