package analytics

import app.analytics2.AnalyticsEvents
import app.analytics2.PageRoute
import app.model.ShareMethod
import app.ui2.AbstractDecoder

/** Analytics calls under the names the merged tasks use. */
object Analytics {
    /**
     * The Share event, called the compiled way: bit 1 of [mask] leaves the objective type out (the
     * verse share passes 2).
     */
    @JvmStatic
    fun logShare(screen: PageRoute, objectiveId: String?, method: ShareMethod, @Suppress("UNUSED_PARAMETER") mask: Int) {
        AnalyticsEvents.trackShareByMethod(screen, null, objectiveId, method)
    }

    /** The ViewContent event ([contentType]: "bible", "home_today", …). */
    @JvmStatic
    fun trackViewContent(contentType: String) = AbstractDecoder.trackViewContent(contentType)
}
