package routing

import android.app.Activity
import android.os.Parcelable
import androidx.core.content.IntentCompat

/**
 * Reads a page's navigation parcel from its activity's intent, where the router put it under the
 * parcel's class name [key] (null when the page was opened without one). [index] names the page.
 */
class NavigationArgsLoader(
    @Suppress("UNUSED_PARAMETER") index: Int,
    private val activity: Activity,
    private val key: String,
) : () -> Parcelable? {
    override fun invoke(): Parcelable? =
        activity.intent?.let { IntentCompat.getParcelableExtra(it, key, Parcelable::class.java) }
}
