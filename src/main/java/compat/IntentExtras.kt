package compat

import android.content.Intent
import android.os.Parcelable
import androidx.core.content.IntentCompat

/** Intent extras read the same way on every Android version. */
object IntentExtras {
    @JvmStatic
    fun <T : Parcelable> getParcelableExtra(intent: Intent, name: String, type: Class<T>): T? =
        IntentCompat.getParcelableExtra(intent, name, type)
}
