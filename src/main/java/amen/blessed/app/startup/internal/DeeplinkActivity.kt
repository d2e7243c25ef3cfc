/*
 * Trampoline page that turns an incoming deep link's query parameters into a navigation target,
 * hands it to PageRouter and finishes at once. It marks the start source as NoneDeferredDeepLink
 * before super.onCreate. Two shapes are recognised. An activity_id key leads to the CyriRen page
 * for a day string. A deep_link_sub1 of "campaign" with a positive deep_link_sub2 leads to an
 * Event page for a campaign URL. Any other link, or one with no query, passes null navigation to
 * routeOrStart.
 */
package amen.blessed.app.startup.internal

import amen.blessed.app.base.analytics.AnalyticsIdentity
import amen.blessed.app.base.analytics.AppStartSource
import amen.blessed.app.base.router.NewTaskPageNavigation
import amen.blessed.app.base.router.PageRouter
import analytics.DeepLinkTarget
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dates.formatTime
import dates.toCalendar
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DeeplinkActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        val oldSource = AnalyticsIdentity.currentSource
        AnalyticsIdentity.currentSource = AppStartSource.NoneDeferredDeepLink
        super.onCreate(savedInstanceState)
        val deepLink = intent?.data
        val deepLinkMap = mutableMapOf<String, String?>()
        // getQueryParameter returns the first value, so only the first value of a repeated key is
        // kept.
        deepLink?.queryParameterNames?.forEach { key ->
            deepLinkMap[key] = deepLink.getQueryParameter(key)
        }
        val deepLinkResult = if (deepLinkMap.isNotEmpty()) {
            when {
                // This branch is checked first, so it wins when a link carries both activity_id
                // and the campaign keys.
                deepLinkMap.containsKey("activity_id") -> {
                    val date = deepLinkMap["activity_id"]?.toString()
                    val now = System.currentTimeMillis()
                    // A missing or blank value falls back to today as yyyy-MM-dd; if formatting
                    // throws, the day text is empty.
                    val dayText = if (date.isNullOrBlank()) {
                        runCatching {
                            val now = Date(now)
                            SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now)
                        }.getOrDefault("")
                    } else {
                        val parsedDate = date.toCalendar()
                        val nowDate = Date(now).time
                        // A value that toCalendar cannot parse, or one later than now, is replaced
                        // by today's date. A past date is kept as it is.
                        if (parsedDate != null && parsedDate.time.time <= nowDate) {
                            parsedDate.time.time.formatTime("yyyy-MM-dd")
                        } else {
                            nowDate.formatTime("yyyy-MM-dd")
                        }

                    }
                    val targetPage = NewTaskPageNavigation.CyriRen(date = dayText)
                    DeepLinkTarget(targetPage)
                }

                deepLinkMap.containsKey("deep_link_sub1") &&
                        deepLinkMap.containsKey("deep_link_sub2") -> {
                    val campaignType = deepLinkMap["deep_link_sub1"].toString()
                    // A missing or non-numeric id becomes 0L and fails the positive check below.
                    // For example, sub2=abc gives 0 and no target.
                    val campaignId =
                        deepLinkMap["deep_link_sub2"]?.toString()?.toLongOrNull() ?: 0L

                    if (campaignType == "campaign" && campaignId > 0) {
                        val url =
                            "https://h5.example/campaign?t=2&campaign_id=${campaignId}"
                        val targetPage = NewTaskPageNavigation.Event(url)
                        DeepLinkTarget(targetPage)
                    } else {
                        null
                    }
                }

                else -> {
                    null
                }
            }
        } else {
            null
        }
        // When no rule matched, routeOrStart gets null navigation; this activity still finishes
        // right after.
        PageRouter.routeOrStart(this, null, deepLinkResult?.navigation)
        finish()
    }
}
