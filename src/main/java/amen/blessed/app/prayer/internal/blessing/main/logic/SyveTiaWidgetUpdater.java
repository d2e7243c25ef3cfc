package amen.blessed.app.prayer.internal.blessing.main.logic;

import amen.blessed.app.R;
import amen.blessed.app.widget.internal.widgets.SyveTiaSmallAppWidget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.widget.RemoteViews;

import continuations.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import launcher.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.ResultKt;
import kotlin.Unit;
import app.streak.WidgetUpdater;
import app.ui.compose2.BaseWidgetProvider;

import org.json.JSONObject;

/**
 * One class holds six coroutine bodies. The variant field picks which body runs, and the meaning
 * of target, subject, detail, source and extra changes with the variant, as the casts in create
 * show.
 */
public final class SyveTiaWidgetUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    // Selects which of the merged lambda bodies this instance runs.
    public final int variant;
    public Object target;
    public final Object subject;
    public final Object detail;
    public final Object source;
    public final Object extra;

    /**
     * Builds variant 4, the small daily-verse widget refresh. Here target holds the context,
     * subject the widget, detail the cover URL, source the manager and extra the widget ids.
     */
    public SyveTiaWidgetUpdater(Context context, SyveTiaSmallAppWidget widget, String coverUrl,
            AppWidgetManager manager, int[] appWidgetIds, Continuation continuation) {
        super(2, continuation);
        variant = 4;
        target = context;
        subject = widget;
        detail = coverUrl;
        source = manager;
        extra = appWidgetIds;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        // Each copy keeps its variant. Every variant except 4 stores the receiver scope in target,
        // because its body launches child tasks on that scope. Variant 4 keeps the context in
        // target and ignores the receiver.
        switch (variant) {
            case 0:
                {
                    SyveTiaWidgetUpdater updater = new SyveTiaWidgetUpdater((BlessingController) subject,
                            (JSONObject) source, (String) detail, (String) extra, continuation, 0);
                    updater.target = receiver;
                    return updater;
                }
            case 4:
                return new SyveTiaWidgetUpdater((Context) target, (SyveTiaSmallAppWidget) subject,
                        (String) detail, (AppWidgetManager) source, (int[]) extra, continuation);
            default:
                throw new IllegalStateException("No variant " + variant);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int which = variant;
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        // Variants 0, 3 and 5 return whatever invokeSuspend returns, which is the last launched
        // job. Variants 1, 2 and 4 discard it and return Unit.
        switch (which) {
            case 0:
                return ((SyveTiaWidgetUpdater) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 4:
                {
                    SyveTiaWidgetUpdater updater = (SyveTiaWidgetUpdater) create(scope, continuation);
                    Unit unit = Unit.INSTANCE;
                    updater.invokeSuspend(unit);
                    return unit;
                }
            default:
                throw new IllegalStateException("No variant " + variant);
        }
    }

    /**
     * Each body first rethrows a failed result. It then launches its work or updates the widget
     * and returns without suspending. All fields are read once up front, so every body uses the
     * values fixed at construction.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        int which = variant;
        Unit unit = Unit.INSTANCE;
        Object extraValue = extra;
        Object detailValue = detail;
        Object sourceValue = source;
        Object subjectValue = subject;
        switch (which) {
            case 0:
                {
                    CoroutineScope scope = (CoroutineScope) target;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    BlessingController controller = (BlessingController) subjectValue;
                    // The job of this first task is passed into the third task. It must be
                    // captured before that launch.
                    Job job = CoroutineLauncher.launch$default(scope, null, null,
                            new BlessingTaskLambda(controller, (JSONObject) sourceValue, (String) detailValue, null), 3);
                    CoroutineLauncher.launch$default(scope, null, null, new BlessingStepLambda(controller, null, 0), 3);
                    return CoroutineLauncher.launch$default(scope, null, null,
                            new BlessingTaskLambda(job, controller, (String) extraValue, null, 0), 3);
                }
            case 4:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    Context context = (Context) target;
                    // updateAppWidget replaces the whole layout, so the cover image and the click
                    // intent must both be set on this fresh RemoteViews before the update.
                    RemoteViews views = new RemoteViews(context.getPackageName(),
                            R.layout.appwidget_daily_verse_small);
                    SyveTiaSmallAppWidget widget = (SyveTiaSmallAppWidget) subjectValue;
                    // The cover is loaded from the URL in detail into the cover image view, using
                    // the widget's own loadScope.
                    WidgetUpdater.updateWidget(widget.verseWidgetUpdater, context, (String) detailValue, views,
                            R.id.ivSmallSyveTiaCover, 0, SyveTiaSmallAppWidget.class);
                    views.setOnClickPendingIntent(R.id.ivSmallSyveTiaCover,
                            BaseWidgetProvider.createLaunchPendingIntent(widget, context, null, 6));
                    ((AppWidgetManager) sourceValue).updateAppWidget((int[]) extraValue, views);
                    return unit;
                }
            default:
                throw new IllegalStateException("No variant " + variant);
        }
    }

    /**
     * General constructor for variants 0 to 3 and 5. target stays null until create stores the
     * receiver scope in it.
     */
    public SyveTiaWidgetUpdater(Object subject, Object source, Object detail, Object extra,
            Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.subject = subject;
        this.source = source;
        this.detail = detail;
        this.extra = extra;
    }
}
