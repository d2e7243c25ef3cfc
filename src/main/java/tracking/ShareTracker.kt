package tracking

import analytics.Analytics
import app.analytics2.PageRoute
import app.model.ShareMethod

/** The Share event under the name the share sheet's save task uses (compiled form: bit 1 of [mask] leaves the objective type out). */
object ShareTracker {
    @JvmStatic
    fun trackShare(screen: PageRoute, objectiveId: String?, method: ShareMethod, mask: Int) =
        Analytics.logShare(screen, objectiveId, method, mask)
}
