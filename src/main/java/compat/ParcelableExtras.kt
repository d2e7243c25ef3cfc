package compat

import android.content.Intent
import androidx.core.content.IntentCompat

/** Reads a Parcelable extra of a given class (IntentCompat.getParcelableExtra). */
object ParcelableExtras {
    @JvmStatic
    fun <T> get(intent: Intent, key: String, type: Class<T>): T? = IntentCompat.getParcelableExtra(intent, key, type)
}
