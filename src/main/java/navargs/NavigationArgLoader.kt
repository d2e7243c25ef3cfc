package navargs

import android.app.Activity
import android.os.Parcelable
import androidx.core.content.IntentCompat

/**
 * Reads a page's navigation parcel from its activity's intent, the extra named [key] (the parcel's
 * class name); null when the intent has none. [kind] is the loader's case in the compiled lambda.
 */
class NavigationArgLoader(val kind: Int, val activity: Activity, val key: String) : () -> Parcelable? {
    override fun invoke(): Parcelable? =
        activity.intent?.let { IntentCompat.getParcelableExtra(it, key, Parcelable::class.java) }
}
