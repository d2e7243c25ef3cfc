/*
 * Turns a tapped push notification into in-app navigation. It reads message fields from the
 * launching intent's extras, packs them into a MessagingAnalytics record and reports the app start
 * with it. It then routes to that record's router URL through PageRouter.handleDeepLink and closes
 * itself. Without an intent or extras, a null record is reported and an empty URL is routed.
 */
package amen.blessed.app.push.internal;

import amen.blessed.app.base.models.MessagingAnalytics;
import amen.blessed.app.base.router.PageRouter;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import navigation.NavigationRouter;

import app.analytics.AppStartReporter;

public final class PushNotificationNavigationActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        String url;
        super.onCreate(bundle);
        Intent intent = getIntent();
        // Both a missing intent and an intent without extras leave messagingAnalytics null, which
        // changes what the reporter and router receive below.
        BaseBundle extras = intent != null ? intent.getExtras() : null;
        MessagingAnalytics messagingAnalytics = null;
        if (extras != null) {
            String string = extras.getString("google.message_id");
            // Every absent key becomes "", so MessagingAnalytics never gets null from the extras;
            // for example, a payload without "taskId" yields a taskId of "".
            if (string == null) {
                string = "";
            }
            String str = string;
            String string2 = extras.getString("notificationTitle");
            if (string2 == null) {
                string2 = "";
            }
            String str2 = string2;
            String string3 = extras.getString("notificationBody");
            if (string3 == null) {
                string3 = "";
            }
            String str3 = string3;
            String string4 = extras.getString("taskId");
            if (string4 == null) {
                string4 = "";
            }
            String str4 = string4;
            String string5 = extras.getString("strategyName");
            if (string5 == null) {
                string5 = "";
            }
            String str5 = string5;
            String string6 = extras.getString("notificationImage");
            if (string6 == null) {
                string6 = "";
            }
            String str6 = string6;
            String string7 = extras.getString("url");
            if (string7 == null) {
                string7 = "";
            }
            messagingAnalytics = new MessagingAnalytics(str, str2, str3, str4, str5, str6, string7);
        }
        // The start is reported before routing, so the analytics call happens even if deep-link
        // handling fails to resolve the URL.
        AppStartReporter.reportAppStart(messagingAnalytics);
        NavigationRouter navigationRouter = PageRouter.navigationRouter;
        // Falls back to "" both when there is no record and when getRouterUrl returns null, so
        // handleDeepLink always gets a non-null string.
        if (messagingAnalytics == null || (url = messagingAnalytics.getRouterUrl()) == null) {
            url = "";
        }
        PageRouter.handleDeepLink(this, url);
        // The activity only forwards to the routed page and is closed right after handing off.
        finish();
    }
}
