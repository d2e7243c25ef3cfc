/*
 * Records an app launch that came from a push notification, then sends any stored notification
 * clicks to the server. The notification fields become the current start source in
 * AnalyticsIdentity and are passed to a push-click analytics event. A click that carries a task id
 * is added to the list kept in AppPreferences, and that whole list is handed to an ApiService2
 * request.
 */
package app.analytics;

import amen.blessed.app.base.analytics.AnalyticsIdentity;
import amen.blessed.app.base.analytics.AppStartSource;
import amen.blessed.app.base.models.MessagingAnalytics;

import app.analytics2.AnalyticsEvents;
import app.api.ApiService2;
import app.bible.query.StringUtils;
import app.flutter.launch.ContentLambda;
import app.launch.AppCoroutineScope;
import app.launch.AppPreferences;
import app.model.ClickMessaging;
import app.model.ReportClickMessaging;
import app.prayer.ui3.SuspendTaskLambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import collections.ListUtils;

public final class AppStartReporter {
    public static void reportAppStart(MessagingAnalytics messagingAnalytics) {
        // Empty strings stand in for a null argument, so the start source and the push-click event
        // are still recorded with blank fields.
        String notificationTitle = "";
        String notificationBody = "";
        String strategyName = "";
        String taskId = "";
        if (messagingAnalytics != null) {
            notificationTitle = messagingAnalytics.getNotificationTitle();
            notificationBody = messagingAnalytics.getNotificationBody();
            strategyName = messagingAnalytics.getStrategyName();
            taskId = messagingAnalytics.getTaskId();
        }

        AppStartSource previousSource = AnalyticsIdentity.currentSource;
        AnalyticsIdentity.currentSource =
                new AppStartSource.Notification(notificationTitle, notificationBody, strategyName, taskId);

        AnalyticsEvents.trackAppPushClick(
                notificationTitle,
                notificationBody,
                strategyName,
                taskId
        );

        // Everything below needs the message data, so a null argument ends the call after the
        // analytics event.
        if (messagingAnalytics == null) return;

        // A click is queued only when its task id is not blank; a blank id skips this block but
        // still lets earlier queued clicks be sent below.
        if (!StringUtils.isBlank(messagingAnalytics.getTaskId())) {
            AppPreferences prefs = AppPreferences.INSTANCE;
            ReportClickMessaging reportClickMessaging = prefs.getReportClickMessaging();
            List storedList;
            ArrayList arrayList;
            if (reportClickMessaging != null && (storedList = reportClickMessaging.getReportList()) != null) {
                // The stored list is turned into a mutable ArrayList so the new click can be
                // appended; with no stored report, a new empty list is used instead.
                arrayList = (ArrayList) ListUtils.toMutableList(storedList);
            } else {
                arrayList = new ArrayList();
            }

            // Example: one click already stored plus this message with a task id gives a two-entry
            // list, which is saved back before being read again.
            arrayList.add(new ClickMessaging(messagingAnalytics.getMessageId(), messagingAnalytics.getTaskId()));

            ReportClickMessaging reportClickMessaging2 = new ReportClickMessaging(arrayList);

            AppPreferences appPreferences = AppPreferences.INSTANCE;
            appPreferences.setReportClickMessaging(
                    reportClickMessaging2
            );
        }

        // The report is read back from preferences, so it includes both the click just saved and
        // any clicks queued earlier.
        ReportClickMessaging prefsReport = AppPreferences.INSTANCE.getReportClickMessaging();

        Collection reportList = prefsReport != null ? prefsReport.getReportList() : null;
        if (reportList == null || reportList.isEmpty()) {
            return;
        }

        final ReportClickMessaging finalPrefsReport = prefsReport;

        // The request receives the stored report and its list; when either is missing or the list
        // is empty, no request is made.
        new ApiService2(AppCoroutineScope.INSTANCE).request(
                new SuspendTaskLambda(finalPrefsReport, null, 8),
                (kotlin.jvm.functions.Function1) new ContentLambda(reportList, 17)
        );
    }
}
