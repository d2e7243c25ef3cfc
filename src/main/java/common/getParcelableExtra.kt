package common

import android.content.Intent
import android.os.Parcelable
import androidx.core.content.IntentCompat

/** The intent's parcelable extra [name] of [type], or null. */
fun <T : Parcelable> getParcelableExtra(intent: Intent, name: String, type: Class<T>): T? =
    IntentCompat.getParcelableExtra(intent, name, type)
