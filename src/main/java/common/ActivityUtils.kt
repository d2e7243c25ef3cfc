package common

import android.app.Activity
import app.navigation3.PathHelper

/** Page opening under the name the web bridge's callbacks use. */
object ActivityUtils {
    /** opens the app page at [path] (a route path or a blessedApp:// link) */
    @JvmStatic fun open(activity: Activity, path: String) = PathHelper.processPath(path)
}
