/*
 * Provides the small home-screen widget, attributed to WidgetSmall. Refresh runs an
 * AppWidgetAndMessagingTask on the IO dispatcher with the context, manager and ids; the intent is
 * not forwarded. The options-changed override has an empty body and does not call super, so
 * whatever BaseWidgetProvider would do when the widget is resized does not run here.
 */
package amen.blessed.app.widget.internal.widgets;

import amen.blessed.app.base.analytics.AppStartSource;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import kotlin.Unit;

import app.analytics.AppWidgetAndMessagingTask;

import app.streak.SyveTiaWidgetConfig;

import app.ui.compose2.BaseWidgetProvider;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import coroutines.CoroutineDispatchers;
import coroutines.CoroutineLauncher;

/**
 * App widget provider for the small daily verse widget.
 */
public final class SyveTiaSmallAppWidget extends BaseWidgetProvider {
    public static final int $stable;
    public final SyveTiaWidgetConfig verseWidgetUpdater = new SyveTiaWidgetConfig();

    static {
        $stable = 0;
    }

    @Override
    public final AppStartSource getStartSource() {
        return AppStartSource.WidgetSmall.INSTANCE;
    }

    @Override
    public final Object loadWidgetData(Context context, Intent intent, AppWidgetManager manager, int[] ids, Continuation continuation) {
        Object result = CoroutineLauncher.withContext(CoroutineDispatchers.IO, new AppWidgetAndMessagingTask(this, context, manager, ids, null, 24), continuation);
        // The suspension marker must be passed through unchanged; any other result means the work
        // is done, and Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    // Option changes are ignored.
    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager manager, int appWidgetId, Bundle newOptions) {}
}
