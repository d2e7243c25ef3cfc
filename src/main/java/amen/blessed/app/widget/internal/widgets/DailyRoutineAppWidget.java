/*
 * Provides the home-screen widget whose taps are attributed to WidgetMediumDailyRoutine.
 * BaseWidgetProvider calls loadWidgetData, which runs a RoomActionTask on the IO dispatcher with
 * the context, manager, widget ids and intent.
 */
package amen.blessed.app.widget.internal.widgets;

import amen.blessed.app.base.analytics.AppStartSource;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;

import kotlin.Unit;

import tasks.RoomActionTask;

import app.ui.compose2.BaseWidgetProvider;

import app.streak.WidgetConfigBase;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import coroutines.CoroutineDispatchers;
import coroutines.CoroutineLauncher;

/**
 * App widget provider for the medium daily routine widget.
 */
public final class DailyRoutineAppWidget extends BaseWidgetProvider {
    public static final int $stable;
    public final WidgetConfigBase widgetRefresher = new WidgetConfigBase();

    static {
        $stable = 0;
    }

    @Override
    public final AppStartSource getStartSource() {
        return AppStartSource.WidgetMediumDailyRoutine.INSTANCE;
    }

    @Override
    public final Object loadWidgetData(Context context, Intent intent, AppWidgetManager manager, int[] ids, Continuation continuation) {
        Object result = CoroutineLauncher.withContext(CoroutineDispatchers.IO, new RoomActionTask(this, context, manager, ids, intent, null, 15), continuation);
        // Follows the suspend convention: the marker tells the caller the work resumes later;
        // otherwise it finished inline and the task's result is dropped in favour of Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
