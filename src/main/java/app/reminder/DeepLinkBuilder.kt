/*
 * Builds a notification deep link by adding reminder fields as query parameters to the router URL.
 */
package app.reminder

import amen.blessed.app.base.models.MessagingAnalytics
import android.net.Uri
import app.di.AppComponent

class DeepLinkBuilder : AppComponent {
    companion object {
        @JvmStatic
        fun buildDeepLink(builder: DeepLinkBuilder, widgetStyleData: MessagingAnalytics, isStreakToday: Boolean): String {
            // A blank router URL yields an empty string instead of a link.
            if (widgetStyleData.routerUrl.isBlank()) return ""
            return Uri.parse(widgetStyleData.routerUrl)
                .buildUpon()
                .appendQueryParameter("isResume", isStreakToday.toString())
                .appendQueryParameter("headPic", widgetStyleData.notificationImage)
                .appendQueryParameter("title", widgetStyleData.notificationTitle)
                .appendQueryParameter("subtitle", widgetStyleData.notificationBody)
                .build()
                .toString()
        }
    }
}
