/*
 * A single two-argument suspend-lambda class carries several coroutine bodies, chosen by variant.
 * Four generic slots (subject, source, detail, extra) hold the captured values, and their types
 * depend on the variant. Variant 4, built by the typed constructor, redraws the small verse
 * widget's cover image and click target. The other variants run inside the receiving
 * CoroutineScope and launch two or three child coroutines for blessing loading, conversation
 * loading, chat sessions, push messaging setup or retention offers. invoke goes through create,
 * which copies the captured values into a fresh instance, and then runs that instance.
 */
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
import amen.blessed.app.base.models.MessagingAnalytics;
import chatlambdas.ChatSessionLambda;
import chatsession.ChatSessionState;
import controllers.ConversationController;
import controllers.ViewBinder;
import conversation.ConversationLogic;
import app.chat.ui.LoadConversationLambda;
import messaging.MessageSettings;
import push.MessagingNotificationHelper;
import notifications.PushSetupLambda;
import amen.blessed.app.main.internal.MainActivity;
import offer.OfferBase;
import app.billing.retention.RetentionFlowLambda;
import retentionsetup.RetentionSetupLambda;
import session.SessionHandle;
import androidx.compose.runtime.MutableState;
import tasks.MessagingTaskLambda;

public final class SyveTiaWidgetUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    // Selects which of the merged lambda bodies this instance runs.
    public final int variant;
    /**
     * For variants 0 to 3 and 5, create sets this to the CoroutineScope receiver after
     * construction. For variant 4 it holds the Context instead, which is why it is not final.
     */
    public Object target;
    public final Object subject;
    public final Object detail;
    public final Object source;
    public final Object extra;

    /**
     * The only way to build variant 4. The slots hold the widget, its cover URL, the widget
     * manager and the widget ids to update.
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
        switch (variant) {
            case 0:
                {
                    SyveTiaWidgetUpdater updater = new SyveTiaWidgetUpdater((BlessingController) subject,
                            (JSONObject) source, (String) detail, (String) extra, continuation, 0);
                    // receiver is the coroutine's CoroutineScope; storing it in target lets the
                    // body launch its children in that scope.
                    updater.target = receiver;
                    return updater;
                }
            case 4:
                // Variant 4 ignores the receiver and carries its Context over in target, because
                // the widget update launches nothing.
                return new SyveTiaWidgetUpdater((Context) target, (SyveTiaSmallAppWidget) subject,
                        (String) detail, (AppWidgetManager) source, (int[]) extra, continuation);
            case 1:
                {
                    SyveTiaWidgetUpdater updater = new SyveTiaWidgetUpdater((ConversationLogic) subject,
                            (MutableState) source, (SessionHandle) detail, (ConversationController) extra,
                            continuation, 1);
                    updater.target = receiver;
                    return updater;
                }
            case 2:
                {
                    SyveTiaWidgetUpdater updater = new SyveTiaWidgetUpdater((ChatSessionState) subject,
                            (MutableState) source, (ViewBinder) detail, (SessionHandle) extra, continuation, 2);
                    updater.target = receiver;
                    return updater;
                }
            case 3:
                {
                    SyveTiaWidgetUpdater updater = new SyveTiaWidgetUpdater((MessagingNotificationHelper) subject,
                            (Context) source, (MessageSettings) detail, (MessagingAnalytics) extra, continuation, 3);
                    updater.target = receiver;
                    return updater;
                }
            // Any variant not listed above, including 5, is rebuilt as variant 5, the retention
            // body.
            default:
                {
                    SyveTiaWidgetUpdater updater = new SyveTiaWidgetUpdater((MainActivity) subject,
                            (CoroutineScope) source, (kotlin.jvm.functions.Function0) detail, (OfferBase) extra,
                            continuation, 5);
                    updater.target = receiver;
                    return updater;
                }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int which = variant;
        // p1 is cast to CoroutineScope for every variant before create is called.
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        switch (which) {
            case 0:
                // Variants 0, 3 and 5 return the Job from their last launch; variants 1, 2 and 4
                // return Unit.
                return ((SyveTiaWidgetUpdater) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 4:
                {
                    SyveTiaWidgetUpdater updater = (SyveTiaWidgetUpdater) create(scope, continuation);
                    Unit unit = Unit.INSTANCE;
                    updater.invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    SyveTiaWidgetUpdater updater = (SyveTiaWidgetUpdater) create(scope, continuation);
                    Unit unit = Unit.INSTANCE;
                    updater.invokeSuspend(unit);
                    return unit;
                }
            case 2:
                {
                    SyveTiaWidgetUpdater updater = (SyveTiaWidgetUpdater) create(scope, continuation);
                    Unit unit = Unit.INSTANCE;
                    updater.invokeSuspend(unit);
                    return unit;
                }
            case 3:
                return ((SyveTiaWidgetUpdater) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SyveTiaWidgetUpdater) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int which = variant;
        Unit unit = Unit.INSTANCE;
        // The slots are read into locals once, and each branch casts them back to the types its
        // create branch used.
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
                    // The Job from this first launch is kept and passed to the third launch, so
                    // this launch has to come first. The second launch gets only the controller.
                    Job job = CoroutineLauncher.launch$default(scope, null, null,
                            new BlessingTaskLambda(controller, (JSONObject) sourceValue, (String) detailValue, null), 3);
                    CoroutineLauncher.launch$default(scope, null, null, new SwitchingSuspendLambda(controller, null, 0), 3);
                    return CoroutineLauncher.launch$default(scope, null, null,
                            new BlessingTaskLambda(job, controller, (String) extraValue, null, 0), 3);
                }
            case 4:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Each body first rethrows a failed resume value, so after a failure nothing
                    // is launched or drawn.
                    ResultKt.throwOnFailure(result);
                    Context context = (Context) target;
                    // Builds views from the small daily-verse layout in the app's own package. It
                    // then loads the cover from the URL in detail through the widget's updater and
                    // attaches the PendingIntent from createLaunchPendingIntent to the cover
                    // image. Nothing changes on screen until updateAppWidget pushes these views to
                    // every id in extra.
                    RemoteViews views = new RemoteViews(context.getPackageName(),
                            R.layout.appwidget_daily_verse_small);
                    SyveTiaSmallAppWidget widget = (SyveTiaSmallAppWidget) subjectValue;
                    WidgetUpdater.updateWidget(widget.verseWidgetUpdater, context, (String) detailValue, views,
                            R.id.ivSmallSyveTiaCover, 0, SyveTiaSmallAppWidget.class);
                    views.setOnClickPendingIntent(R.id.ivSmallSyveTiaCover,
                            BaseWidgetProvider.createLaunchPendingIntent(widget, context, null, 6));
                    ((AppWidgetManager) sourceValue).updateAppWidget((int[]) extraValue, views);
                    return unit;
                }
            case 1:
                {
                    CoroutineScope scope = (CoroutineScope) target;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    // Both children start in the same scope, ordered only by launch order. The
                    // conversation load gets just the logic object, while the action lambda gets
                    // all four slots.
                    CoroutineLauncher.launch$default(scope, null, null,
                            new LoadConversationLambda((ConversationLogic) subjectValue, null, 1), 3);
                    CoroutineLauncher.launch$default(scope, null, null,
                            new BlessingActionLambda((ConversationLogic) subjectValue, (MutableState) sourceValue,
                            (SessionHandle) detailValue, (ConversationController) extraValue, null, 19), 3);
                    return unit;
                }
            case 2:
                {
                    CoroutineScope scope = (CoroutineScope) target;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    MutableState stateHolder;
                    // stateHolder is assigned inside the first launch's arguments and reused in
                    // the second, so both children get the same MutableState.
                    CoroutineLauncher.launch$default(scope, null, null,
                            new ChatSessionLambda((ChatSessionState) subjectValue,
                            stateHolder = (MutableState) sourceValue, null, 24), 3);
                    CoroutineLauncher.launch$default(scope, null, null,
                            new BlessingActionLambda(stateHolder, (ChatSessionState) subjectValue,
                            (ViewBinder) detailValue, (SessionHandle) extraValue, null, 28), 3);
                    return unit;
                }
            case 3:
                {
                    CoroutineScope scope = (CoroutineScope) target;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    // Push setup and the messaging task get the same helper, context, settings and
                    // analytics, and the Job of the second launch becomes the body's result.
                    MessagingNotificationHelper pushHandler = (MessagingNotificationHelper) subjectValue;
                    Context context = (Context) sourceValue;
                    MessageSettings settings = (MessageSettings) detailValue;
                    MessagingAnalytics analytics = (MessagingAnalytics) extraValue;
                    CoroutineLauncher.launch$default(scope, null, null,
                            new PushSetupLambda(pushHandler, context, settings, analytics, null), 3);
                    return CoroutineLauncher.launch$default(scope, null, null,
                            new MessagingTaskLambda(settings, context, pushHandler, analytics, null, 5), 3);
                }
            default:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    // Retention setup gets the activity, the separate scope from source and the
                    // Function0 from detail; the retention flow gets the activity and the offer
                    // from extra.
                    CoroutineScope scope = (CoroutineScope) target;
                    MainActivity retentionState = (MainActivity) subjectValue;
                    CoroutineLauncher.launch$default(scope, null, null,
                            new RetentionSetupLambda(retentionState, (CoroutineScope) sourceValue,
                            (kotlin.jvm.functions.Function0) detailValue, null, 12), 3);
                    return CoroutineLauncher.launch$default(scope, null, null,
                            new RetentionFlowLambda(retentionState, (OfferBase) extraValue, null, 6), 3);
                }
        }
    }

    /**
     * Generic constructor that create uses for every variant except 4. target stays null until
     * create assigns the receiver.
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
