package intents

import android.content.Intent
import androidx.core.content.IntentCompat

/** Reads a Parcelable extra of a given class (IntentCompat.getParcelableExtra), under the names callers use. */
object IntentExtraReader {
    @JvmStatic
    fun <T> readParcelable(intent: Intent, key: String, type: Class<T>): T? = IntentCompat.getParcelableExtra(intent, key, type)

    @JvmStatic
    fun <T> getParcelableExtra(intent: Intent, key: String, type: Class<T>): T? = IntentCompat.getParcelableExtra(intent, key, type)
}
