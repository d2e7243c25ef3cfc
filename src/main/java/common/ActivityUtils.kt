package common

import android.app.Activity
import android.content.Intent

/** The web page's share under the name its bridge callback uses. */
object ActivityUtils {
    /** shares [url] through the system share sheet */
    @JvmStatic fun open(activity: Activity, url: String) {
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, url)
        activity.startActivity(Intent.createChooser(send, null))
    }
}
