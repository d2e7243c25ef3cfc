/*
 * Builds the daily routine widget from one AppWidgetDailyRoutineData snapshot and pushes it to the
 * given widget ids. The body reads the morning and night prayers, today's streak and the daily
 * blessing, turns them into completion flags, a streak count, an optional emotion label with its
 * emoji image and a cover URL chosen by time of day, then fills a fresh RemoteViews. The cover
 * image is handed to WidgetUpdater.updateWidget unless $skipCover is set, and
 * AppWidgetManager.updateAppWidget is called last with the finished views. The body has no
 * suspension points, so invoke runs it to the end at once.
 */
package app.ui.compose2;

import amen.blessed.app.R;
import amen.blessed.app.widget.internal.widgets.DailyRoutineAppWidget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.view.View;
import android.widget.RemoteViews;

import androidx.fragment.app.IllegalEditorActionException;

import app.di.DependencyResolver;

import mood.AppHelpers;

import app.model.AppWidgetDailyRoutineData;

import app.streak.service.StreakCheckService;

import app.component.StreakCheckHelper;

import app.streak.WidgetUpdater;

import app.verse.unlock.EmojiMoods;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

public final class DailyRoutineWidgetUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppWidgetManager $appWidgetManager;
    public final int[] $appWidgetIds;
    public final Context $context;
    /**
     * When true, the cover is not passed to WidgetUpdater.updateWidget; every other view is still
     * set and pushed.
     */
    public final boolean $skipCover;
    public final AppWidgetDailyRoutineData $trackerState;
    public final DailyRoutineAppWidget $widget;
    /**
     * Receives the scope passed to create; the body never reads it.
     */
    public Object L$0;

    public DailyRoutineWidgetUpdater(AppWidgetDailyRoutineData appWidgetDailyRoutineData, DailyRoutineAppWidget dailyRoutineAppWidget, Context context, boolean z, AppWidgetManager appWidgetManager, int[] iArr, Continuation continuation) {
        super(2, continuation);
        this.$trackerState = appWidgetDailyRoutineData;
        this.$widget = dailyRoutineAppWidget;
        this.$context = context;
        this.$skipCover = z;
        this.$appWidgetManager = appWidgetManager;
        this.$appWidgetIds = iArr;
    }

    /**
     * Copies every captured value into a new instance, as each start of the coroutine needs its
     * own.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DailyRoutineWidgetUpdater dailyRoutineWidgetUpdater = new DailyRoutineWidgetUpdater(this.$trackerState, this.$widget, this.$context, this.$skipCover, this.$appWidgetManager, this.$appWidgetIds, continuation);
        dailyRoutineWidgetUpdater.L$0 = obj;
        return dailyRoutineWidgetUpdater;
    }

    /**
     * Runs the whole body synchronously and returns Unit whatever the body returns.
     */
    @Override
    public final Object invoke(Object obj, Object continuation) {
        DailyRoutineWidgetUpdater dailyRoutineWidgetUpdater = (DailyRoutineWidgetUpdater) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        dailyRoutineWidgetUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AppWidgetDailyRoutineData trackerState = this.$trackerState;
        AppWidgetDailyRoutineData.Prayer morningPrayer = trackerState.getMorningPrayer();
        AppWidgetDailyRoutineData.Prayer nightPrayer = trackerState.getNightPrayer();
        AppWidgetDailyRoutineData.Streak streak = trackerState.getStreakToday();
        // A prayer counts as done only when isCompleted() is exactly 1; a missing prayer counts as
        // not done.
        boolean morningPrayed = morningPrayer != null && morningPrayer.isCompleted() == 1;
        boolean nightPrayed = nightPrayer != null && nightPrayer.isCompleted() == 1;
        boolean streakActive = streak != null && streak.getCompleted();
        // A missing streak or a negative accrued count shows as 0; for example -3 shows 0 and 5
        // shows 5.
        long streakDays = 0L;
        if (streak != null) {
            long days = streak.getAccrueStreakCount();
            if (days >= 0L) {
                streakDays = days;
            }
        }
        AppWidgetDailyRoutineData.DailyBlessing blessing = trackerState.getDailyBlessing();
        String emotion;
        Integer emotionImage;
        boolean blessingDone;
        // The blessing is done when an answer exists, or when it was completed or quick-completed
        // without one; only a non-blank answer gives an emotion, whose emoji comes from the
        // resolved AppHelpers used as EmojiMoods. A missing blessing is not done.
        if (blessing != null) {
            if (blessing.getOption1Answer() != null) {
                emotion = blessing.getOption1Answer();
                if (emotion != null && !StringsKt.isBlank(emotion)) {
                    int imageRes = ((EmojiMoods) (AppHelpers) new DependencyResolver(AppHelpers.class).resolve()).getEmojiResId(emotion);
                    emotionImage = Integer.valueOf(imageRes);
                } else {
                    emotion = null;
                    emotionImage = null;
                }
                blessingDone = true;
            } else if (!blessing.getCompletedDailyBlessing() && !blessing.getQuickCompleted()) {
                emotion = null;
                emotionImage = null;
                blessingDone = false;
            } else {
                emotion = null;
                emotionImage = null;
                blessingDone = true;
            }
        } else {
            emotion = null;
            emotionImage = null;
            blessingDone = false;
        }
        int stable = DailyRoutineAppWidget.$stable;
        // Ordinal 0 prefers the morning prayer's cover, 1 the night prayer's; a blank cover falls back to the other one.
        int ordinal = ((StreakCheckHelper) (StreakCheckService) new DependencyResolver(StreakCheckService.class).resolve()).timeOfDay().ordinal();
        String coverUrl;
        // The fallback runs only for a non-null blank URL: in the morning, a morning cover of ""
        // with night cover "x" gives "x", while a null morning cover stays null.
        if (ordinal != 0) {
            if (ordinal != 1) {
                // Any time-of-day ordinal other than 0 or 1 throws here, before any view is built.
                throw new IllegalEditorActionException();
            }
            if (nightPrayer == null) {
                coverUrl = null;
            } else {
                coverUrl = nightPrayer.getPicUrl();
                if (coverUrl != null && StringsKt.isBlank(coverUrl)) {
                    coverUrl = morningPrayer != null ? morningPrayer.getPicUrl() : null;
                }
            }
        } else if (morningPrayer == null) {
            coverUrl = null;
        } else {
            coverUrl = morningPrayer.getPicUrl();
            if (coverUrl != null && StringsKt.isBlank(coverUrl)) {
                coverUrl = nightPrayer != null ? nightPrayer.getPicUrl() : null;
            }
        }
        Context context = this.$context;
        // A new RemoteViews is built on each run, so every view the widget shows must be set
        // below.
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.appwidget_daily_routine);
        remoteViews.setImageViewResource(R.id.ivStreak, streakActive ? R.drawable.pic_widget_streak : R.drawable.pic_widget_streak_inactive);
        remoteViews.setTextViewText(R.id.tvStreakCount, String.valueOf(streakDays));
        // The singular label is used only for exactly 1; 0 and every other count take the plural.
        remoteViews.setTextViewText(R.id.tvStreakDays, streakDays == 1L ? context.getString(R.string.day) : context.getString(R.string.days));
        // The three task icons share the same checked and unchecked drawables, chosen from their
        // own flags.
        remoteViews.setImageViewResource(R.id.ivTodayBlessingTaskState, blessingDone ? R.drawable.pic_widget_checkbox_change : R.drawable.appwidget_streak_inactive);
        remoteViews.setImageViewResource(R.id.ivMorningPrayerTaskState, morningPrayed ? R.drawable.pic_widget_checkbox_change : R.drawable.appwidget_streak_inactive);
        remoteViews.setImageViewResource(R.id.ivNightPrayerTaskState, nightPrayed ? R.drawable.pic_widget_checkbox_change : R.drawable.appwidget_streak_inactive);
        // The emotion row is shown only with non-blank text and a resolved image; otherwise it is
        // set to GONE.
        if (emotion != null && !StringsKt.isBlank(emotion) && emotionImage != null) {
            remoteViews.setViewVisibility(R.id.llEmotion, View.VISIBLE);
            remoteViews.setImageViewResource(R.id.ivEmotion, emotionImage.intValue());
            remoteViews.setTextViewText(R.id.tvEmotion, emotion);
        } else {
            remoteViews.setViewVisibility(R.id.llEmotion, View.GONE);
        }
        DailyRoutineAppWidget widget = this.$widget;
        // A tap anywhere on the container launches with a null destination.
        remoteViews.setOnClickPendingIntent(R.id.llDailyRoutineContainer, BaseWidgetProvider.createLaunchPendingIntent(widget, context, null, 6));
        if (!this.$skipCover) {
            WidgetUpdater.updateWidget(widget.widgetRefresher, context, coverUrl, remoteViews, R.id.ivDailyRoutineCover, 0, DailyRoutineAppWidget.class);
        }
        // Every id in $appWidgetIds receives the same views.
        this.$appWidgetManager.updateAppWidget(this.$appWidgetIds, remoteViews);
        return Unit.INSTANCE;
    }
}
