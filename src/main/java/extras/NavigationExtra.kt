package extras

import android.app.Activity
import android.os.Parcelable
import androidx.core.content.IntentCompat

/**
 * Reads a page's navigation parcel from its activity's intent, the extra named [key] (the parcel's
 * class name), or gives [default] when the intent has none. [kind] is the loader's case in the
 * compiled lambda.
 */
class NavigationExtra(
    val activity: Activity,
    val key: String,
    val default: Parcelable,
    val kind: Int,
) : () -> Parcelable {
    override fun invoke(): Parcelable =
        activity.intent?.let { IntentCompat.getParcelableExtra(it, key, Parcelable::class.java) } ?: default
}
