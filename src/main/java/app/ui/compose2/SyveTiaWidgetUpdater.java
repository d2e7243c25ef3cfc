/*
 * Builds the large daily verse widget from one VerseDetail and pushes it to the given widget ids.
 * The body sends the cover URL to WidgetUpdater.updateWidget, sets a morning or night devotional
 * title from the verse's time of day, fills the four button labels, and styles the Amen button by
 * completion. Each clickable area gets its own launch intent from
 * BaseWidgetProvider.createLaunchPendingIntent before AppWidgetManager.updateAppWidget is called
 * with the finished views. The body has no suspension points, so invoke runs it to the end at
 * once.
 */
package app.ui.compose2;

import amen.blessed.app.R;
import amen.blessed.app.base.models.VerseDetail;
import amen.blessed.app.base.router.MainPageNavigation;
import amen.blessed.app.base.router.NewTaskPageNavigation;
import amen.blessed.app.widget.internal.widgets.SyveTiaLargeAppWidget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.widget.RemoteViews;

import app.model.PrayerType;

import app.streak.WidgetUpdater;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SyveTiaWidgetUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppWidgetManager $appWidgetManager;
    public final int[] $appWidgetIds;
    public final Context $context;
    public final VerseDetail $syveTia;
    public final SyveTiaLargeAppWidget $widget;

    /**
     * Captures the verse, context, widget and target ids for later use by the body.
     */
    public SyveTiaWidgetUpdater(VerseDetail verseDetail, Context context, SyveTiaLargeAppWidget syveTiaLargeAppWidget, AppWidgetManager appWidgetManager, int[] iArr, Continuation continuation) {
        super(2, continuation);
        this.$syveTia = verseDetail;
        this.$context = context;
        this.$widget = syveTiaLargeAppWidget;
        this.$appWidgetManager = appWidgetManager;
        this.$appWidgetIds = iArr;
    }

    /**
     * Copies the captured values into a new instance for each start.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SyveTiaWidgetUpdater(this.$syveTia, this.$context, this.$widget, this.$appWidgetManager, this.$appWidgetIds, continuation);
    }

    /**
     * Runs the body synchronously on a fresh instance and returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object continuation) {
        SyveTiaWidgetUpdater syveTiaWidgetUpdater = (SyveTiaWidgetUpdater) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        syveTiaWidgetUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        VerseDetail verseDetail = this.$syveTia;
        // A null picture URL becomes an empty string before it reaches updateWidget.
        String picUrl = verseDetail.getPicUrl();
        if (picUrl == null) {
            picUrl = "";
        }
        PrayerType timeOfDay = verseDetail.getTimeOfDay();
        boolean zIsCompleted = verseDetail.isCompleted();
        Context context = this.$context;
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.appwidget_daily_verse_large);
        SyveTiaLargeAppWidget syveTiaLargeAppWidget = this.$widget;
        // The cover goes through the widget's verseWidgetUpdater together with the small preview
        // drawable resource and this widget class.
        WidgetUpdater.updateWidget(syveTiaLargeAppWidget.verseWidgetUpdater, context, picUrl, remoteViews, R.id.ivSyveTiaCover, R.drawable.appwidget_daily_verse_small_preview, SyveTiaLargeAppWidget.class);
        // Only PrayerType.Morning gives the morning title; any other value, null included, gives
        // the night title.
        remoteViews.setTextViewText(R.id.tvSyveTiaPrayerType, context.getString(timeOfDay == PrayerType.Morning ? R.string.morning_devotional : R.string.night_devotional));
        remoteViews.setTextViewText(R.id.tvSyveTiaAmen, context.getString(R.string.amen_first_letter_up));
        remoteViews.setTextViewText(R.id.tvSyveTiaBible, context.getString(R.string.appwidget_bible));
        remoteViews.setTextViewText(R.id.tvSyveTiaShare, context.getString(R.string.share));
        remoteViews.setTextViewText(R.id.tvSyveTiaQuiz, context.getString(R.string.appwidget_quiz));
        // Completion drives both the Amen icon and its label color, so the two always change
        // together.
        remoteViews.setImageViewResource(R.id.ivSyveTiaAmen, zIsCompleted ? R.drawable.appwidget_amen_selected : R.drawable.appwidget_amen_normal);
        remoteViews.setTextColor(R.id.tvSyveTiaAmen, zIsCompleted ? context.getColor(R.color.color_ffffe1ac) : context.getColor(R.color.color_ffffffff));
        // A tap on the container outside the buttons launches with a null destination.
        remoteViews.setOnClickPendingIntent(R.id.llSyveTiaContainer, BaseWidgetProvider.createLaunchPendingIntent(syveTiaLargeAppWidget, context, null, 6));
        // The Amen and Share buttons share this one TodaySyveTia destination, so both open the
        // same page.
        NewTaskPageNavigation.TodaySyveTia todaySyveTia = new NewTaskPageNavigation.TodaySyveTia(syveTiaLargeAppWidget.sizeType, null);
        remoteViews.setOnClickPendingIntent(R.id.llSyveTiaAmen, BaseWidgetProvider.createLaunchPendingIntent(syveTiaLargeAppWidget, context, todaySyveTia, 2));
        remoteViews.setOnClickPendingIntent(R.id.llSyveTiaShare, BaseWidgetProvider.createLaunchPendingIntent(syveTiaLargeAppWidget, context, todaySyveTia, 2));
        // The Bible button opens the main page on the Bible tab.
        remoteViews.setOnClickPendingIntent(R.id.llSyveTiaBible, BaseWidgetProvider.createLaunchPendingIntent(syveTiaLargeAppWidget, context, MainPageNavigation.Bible.INSTANCE, 4));
        // The Quiz button opens a QuizIfAnswerNoExit destination built from the widget's sizeType.
        remoteViews.setOnClickPendingIntent(R.id.llSyveTiaQuiz, BaseWidgetProvider.createLaunchPendingIntent(syveTiaLargeAppWidget, context, new NewTaskPageNavigation.QuizIfAnswerNoExit(syveTiaLargeAppWidget.sizeType), 2));
        // Every id in $appWidgetIds receives the same views.
        this.$appWidgetManager.updateAppWidget(this.$appWidgetIds, remoteViews);
        return Unit.INSTANCE;
    }
}
