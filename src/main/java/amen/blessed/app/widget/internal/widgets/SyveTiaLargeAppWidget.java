/*
 * Provides a home-screen widget whose start source and sizeType are both WidgetMediumShortcut.
 * Data loading runs an AppWidgetAndMessagingTask on the IO dispatcher, passing the context,
 * manager and widget ids but not the intent.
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
 * App widget provider for the large daily verse widget.
 */
public final class SyveTiaLargeAppWidget extends BaseWidgetProvider {
    public static final int $stable;
    public final SyveTiaWidgetConfig verseWidgetUpdater = new SyveTiaWidgetConfig();
    /**
     * Same WidgetMediumShortcut value that getStartSource returns, so both attributions agree.
     */
    public final PageRoute sizeType = PageRoute.WidgetMediumShortcut;

    static {
        $stable = 0;
    }

    @Override
    public final AppStartSource getStartSource() {
        return AppStartSource.WidgetMediumShortcut.INSTANCE;
    }

    @Override
    public final Object loadWidgetData(Context context, Intent intent, AppWidgetManager manager, int[] ids, Continuation continuation) {
        Object result = CoroutineLauncher.withContext(CoroutineDispatchers.IO, new AppWidgetAndMessagingTask(this, context, manager, ids, null, 23), continuation);
        // When withContext suspends, the marker is returned so the caller resumes later; otherwise
        // the call completed and Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
