/*
 * Builds the random Bible verse widget from one AppWidgetRandomBibleVerse and pushes it to the
 * given widget ids. The body resolves the Bible version service, finds the BibleVersion whose
 * version id equals the verse's type to get its code, and writes a reference line and the verse
 * text into a fresh RemoteViews. A tap on the container opens the RandomVerse destination carrying
 * the widget's sizeType and this verse. The body has no suspension points, so invoke runs it to
 * the end at once.
 */
package app.ui.compose2;

import amen.blessed.app.R;
import amen.blessed.app.base.models.AppWidgetRandomBibleVerse;
import amen.blessed.app.base.router.NewTaskPageNavigation;
import amen.blessed.app.widget.internal.widgets.RandomBibleVerseAppWidget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.widget.RemoteViews;

import java.util.Iterator;

import app.analytics2.PageRoute;

import bible.BibleVersionService;

import bible.BibleVersionServiceImpl;

import app.di.DependencyResolver;

import app.model.BibleVersion;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

public final class RandomBibleVerseWidgetUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppWidgetManager $appWidgetManager;
    public final int[] $appWidgetIds;
    public final Context $context;
    public final AppWidgetRandomBibleVerse $verse;
    public final RandomBibleVerseAppWidget $widget;

    /**
     * Captures the context, the verse, the widget and the target ids for later use by the body.
     */
    public RandomBibleVerseWidgetUpdater(Context context, AppWidgetRandomBibleVerse appWidgetRandomBibleVerse, RandomBibleVerseAppWidget randomBibleVerseAppWidget, AppWidgetManager appWidgetManager, int[] iArr, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$verse = appWidgetRandomBibleVerse;
        this.$widget = randomBibleVerseAppWidget;
        this.$appWidgetManager = appWidgetManager;
        this.$appWidgetIds = iArr;
    }

    /**
     * Copies the captured values into a new instance for each start.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RandomBibleVerseWidgetUpdater(this.$context, this.$verse, this.$widget, this.$appWidgetManager, this.$appWidgetIds, continuation);
    }

    /**
     * Runs the body synchronously on a fresh instance and returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object continuation) {
        RandomBibleVerseWidgetUpdater randomBibleVerseWidgetUpdater = (RandomBibleVerseWidgetUpdater) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        randomBibleVerseWidgetUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Context context = this.$context;
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.appwidget_random_bible_verse);
        BibleVersionService bibleRepository = (BibleVersionService) new DependencyResolver(BibleVersionService.class).resolve();
        AppWidgetRandomBibleVerse appWidgetRandomBibleVerse = this.$verse;
        int type = appWidgetRandomBibleVerse.getType();
        ((BibleVersionServiceImpl) bibleRepository).getClass();
        // Linear search over all BibleVersion entries; the first whose versionId equals the
        // verse's type wins, and no match leaves found null.
        Iterator it = BibleVersion.getEntries().iterator();
        Object found;
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            if (((BibleVersion) found).getVersionId() == type) {
                break;
            }
        }
        BibleVersion bibleVersion = (BibleVersion) found;
        // An unmatched type gives an empty code, so the reference line ends in a trailing space.
        String str = bibleVersion != null ? bibleVersion.getCode() : "";
        String bookNoAlias = appWidgetRandomBibleVerse.getBookNoAlias();
        // Uses the book alias when it is non-blank, else the book number, then chapter:verse and
        // the version code; for example alias "John", chapter 3, verse 16, code "XYZ" gives "John
        // 3:16 XYZ".
        remoteViews.setTextViewText(R.id.tvRandomBibleVerseNo, ((bookNoAlias != null && !StringsKt.isBlank(bookNoAlias)) ? appWidgetRandomBibleVerse.getBookNoAlias() : appWidgetRandomBibleVerse.getBookNo()) + " " + appWidgetRandomBibleVerse.getChapterNo() + ":" + appWidgetRandomBibleVerse.getVerseNo() + " " + str);
        remoteViews.setTextViewText(R.id.tvRandomBibleVerse, appWidgetRandomBibleVerse.getVerseContent());
        RandomBibleVerseAppWidget randomBibleVerseAppWidget = this.$widget;
        PageRoute pageRoute = randomBibleVerseAppWidget.sizeType;
        // The destination carries the widget's sizeType and the same verse object shown, so the
        // opened page gets this verse.
        NewTaskPageNavigation.RandomVerse randomVerse = new NewTaskPageNavigation.RandomVerse(pageRoute, appWidgetRandomBibleVerse);
        remoteViews.setOnClickPendingIntent(R.id.llRandomBibleVerseContainer, BaseWidgetProvider.createLaunchPendingIntent(randomBibleVerseAppWidget, context, randomVerse, 2));
        // Every id in $appWidgetIds receives the same views.
        this.$appWidgetManager.updateAppWidget(this.$appWidgetIds, remoteViews);
        return Unit.INSTANCE;
    }
}
