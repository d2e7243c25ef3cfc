/*
 * Provides the home-screen widget attributed to WidgetMediumRandomVerse, both as start source and
 * as sizeType. Its refresh runs an AppWidgetAndMessagingTask on the IO dispatcher; unlike the
 * daily routine widget, the launching intent is not passed to the task.
 */
package amen.blessed.app.widget.internal.widgets;

import amen.blessed.app.base.analytics.AppStartSource;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;

import kotlin.Unit;

import app.analytics.AppWidgetAndMessagingTask;

import app.streak.SyveTiaWidgetConfig;

import app.ui.compose2.BaseWidgetProvider;

import app.analytics2.PageRoute;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import coroutines.CoroutineDispatchers;
import coroutines.CoroutineLauncher;

/**
 * App widget provider for the medium random verse widget.
 */
public final class RandomBibleVerseAppWidget extends BaseWidgetProvider {
    public static final int $stable;
    public final SyveTiaWidgetConfig randomVerseUpdater = new SyveTiaWidgetConfig();
    /**
     * Route tag kept alongside the start source; both name the medium random verse widget.
     */
    public final PageRoute sizeType = PageRoute.WidgetMediumRandomVerse;

    static {
        $stable = 0;
    }

    @Override
    public final AppStartSource getStartSource() {
        return AppStartSource.WidgetMediumRandomVerse.INSTANCE;
    }

    @Override
    public final Object loadWidgetData(Context context, Intent intent, AppWidgetManager manager, int[] ids, Continuation continuation) {
        Object result = CoroutineLauncher.withContext(CoroutineDispatchers.IO, new AppWidgetAndMessagingTask(this, context, manager, ids, null, 25), continuation);
        // A suspended withContext returns the marker straight up; a completed one yields Unit
        // regardless of what the task produced.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
