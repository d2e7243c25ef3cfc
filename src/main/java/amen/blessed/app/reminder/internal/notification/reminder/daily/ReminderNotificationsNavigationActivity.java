/*
 * Acts as an invisible trampoline for reminder notifications: it reads a navigation parcel from
 * the launching intent, then opens the default start page or reports the start and follows the
 * carried deep link. Both branches end in finish, so no screen of its own stays visible.
 */
package amen.blessed.app.reminder.internal.notification.reminder.daily;

import amen.blessed.app.base.arch.activity.BaseActivity;
import amen.blessed.app.base.models.MessagingAnalytics;
import amen.blessed.app.base.router.PageRouter;
import amen.blessed.app.reminder.internal.notification.reminder.daily.logic.ReminderNotificationsPageNavigation;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import navigation.NavigationRouter;

import app.messaging.PlaceholderImpl;

import app.analytics.AppStartReporter;

import injection.DependencyResolver;

import modules.ModuleBinding;

import intents.IntentExtraReader;

/**
 * Opens the page a reminder notification points to, or the main page when none is given.
 */
public final class ReminderNotificationsNavigationActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The extra is looked up under the class's full name, so the sender must store it under
        // that same key.
        String key = ReminderNotificationsPageNavigation.class.getName();
        Intent intent = getIntent();
        Parcelable parcelable;
        if (intent != null) {
            // Any Throwable while reading, such as a class mismatch, is swallowed and treated as
            // no navigation, falling back to the start page instead of crashing.
            try {
                parcelable = (Parcelable) IntentExtraReader.readParcelable(intent, key, ReminderNotificationsPageNavigation.class);
            } catch (Throwable e) {
                parcelable = null;
            }
        } else {
            parcelable = null;
        }
        ReminderNotificationsPageNavigation navigation = (ReminderNotificationsPageNavigation) parcelable;

        // Null here covers three cases: no intent, no extra, or a failed read.
        if (navigation == null) {
            PageRouter.routeOrStart(this);
        } else {
            MessagingAnalytics events = navigation.messagingAnalytics;
            // fails when no module is bound
            ((PlaceholderImpl) (ModuleBinding) new DependencyResolver(ModuleBinding.class).resolve()).getClass();
            // The start is reported before the deep link is handled, using the analytics object
            // carried in the parcel.
            AppStartReporter.reportAppStart(events);

            NavigationRouter navigationRouter = PageRouter.navigationRouter;
            PageRouter.handleDeepLink(this, events.getRouterUrl());
        }

        finish();
    }
}
