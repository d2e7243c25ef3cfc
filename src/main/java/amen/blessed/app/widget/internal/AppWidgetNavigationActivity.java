package amen.blessed.app.widget.internal;

import amen.blessed.app.base.analytics.AnalyticsIdentity;
import amen.blessed.app.base.analytics.AppStartSource;
import amen.blessed.app.base.router.NewTaskPageNavigation;
import amen.blessed.app.base.router.PageRouter;
import amen.blessed.app.widget.internal.logic.AppWidgetRouter;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import navigation.NavigationRouter;

import homewidget.WidgetFlags;

import homewidget.WidgetSession;

import injection.DependencyResolver;

import intents.IntentExtraReader;

/**
 * Entry point activity for navigation triggered by an app widget.
 *
 * It reads the routing information from the intent, records the start source, forwards the
 * request to PageRouter and finishes itself without showing a UI.
 */
public final class AppWidgetNavigationActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        NewTaskPageNavigation navigation = null;
        AppWidgetRouter router;
        if (intent != null) {
            router = (AppWidgetRouter) IntentExtraReader.readParcelable(intent, AppWidgetRouter.class.getName(), AppWidgetRouter.class);
        } else {
            router = null;
        }

        AppStartSource previousSource = AnalyticsIdentity.currentSource;
        AppStartSource source;
        // Falls back to HomeScreen when there is no router, or when the router carries no start
        // source.
        if (router == null || (source = router.startSource) == null) {
            source = AppStartSource.HomeScreen.INSTANCE;
        }
        // The source is stored before routing. Code run while routing reads this launch's source
        // rather than the previous one.
        AnalyticsIdentity.currentSource = source;

        // fails when no session is bound
        ((WidgetSession) (NavigationRouter) new DependencyResolver(NavigationRouter.class).resolve()).getClass();
        // When the handled flag is already set, routing is skipped, but the activity still
        // finishes.
        if (!WidgetFlags.handled.get()) {
            NavigationRouter navigationRouter = PageRouter.navigationRouter;
            // Without a router, both arguments are null, because navigation is always null here.
            PageRouter.routeOrStart(this, router != null ? router.mainPage : null, router != null ? router.newTaskPage : navigation);
        }

        // There is no UI, so the activity closes right after forwarding.
        finish();
    }
}
