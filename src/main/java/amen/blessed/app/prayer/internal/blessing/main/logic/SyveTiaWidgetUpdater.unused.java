// R8 merged these variants of other features (a conversation's and a chat session's loading, push setup, the home screen's retention offer) into SyveTiaWidgetUpdater (create, invoke and invokeSuspend cases, in that order); nothing in this program constructs them (only variants 0 and 4 are built), so they stay out of the build
import amen.blessed.app.base.models.MessagingAnalytics;
import chatlambdas.ChatSessionLambda;
import chatsession.ChatSessionState;
import controllers.ConversationController;
import controllers.ViewBinder;
import conversation.ConversationLogic;
import app.chat.ui.LoadConversationLambda;
import messaging.MessageSettings;
import notifications.PushHandler;
import notifications.PushSetupLambda;
import retention.RetentionState;
import retentionflow.RetentionOffer;
import app.billing.retention.RetentionFlowLambda;
import retentionsetup.RetentionSetupLambda;
import session.SessionHandle;
import state.StateHolder;
import tasks.MessagingTaskLambda;
import viewmodel.ViewModelScope;

            case 1:
                {
                    SyveTiaWidgetUpdater updater = new SyveTiaWidgetUpdater((ConversationLogic) subject,
                            (StateHolder) source, (SessionHandle) detail, (ConversationController) extra,
                            continuation, 1);
                    updater.target = receiver;
                    return updater;
                }
            case 2:
                {
                    SyveTiaWidgetUpdater updater = new SyveTiaWidgetUpdater((ChatSessionState) subject,
                            (StateHolder) source, (ViewBinder) detail, (SessionHandle) extra, continuation, 2);
                    updater.target = receiver;
                    return updater;
                }
            case 3:
                {
                    SyveTiaWidgetUpdater updater = new SyveTiaWidgetUpdater((PushHandler) subject,
                            (Context) source, (MessageSettings) detail, (MessagingAnalytics) extra, continuation, 3);
                    updater.target = receiver;
                    return updater;
                }
            // Variant 5 and any unknown value both rebuild as variant 5.
            default:
                {
                    SyveTiaWidgetUpdater updater = new SyveTiaWidgetUpdater((RetentionState) subject,
                            (ViewModelScope) source, (androidx.fragment.app.u674_2) detail, (RetentionOffer) extra,
                            continuation, 5);
                    updater.target = receiver;
                    return updater;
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

            case 1:
                {
                    CoroutineScope scope = (CoroutineScope) target;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    // Both tasks get the same ConversationLogic. The second also gets the holder,
                    // session and controller, and Unit is returned, not a job.
                    CoroutineLauncher.launch$default(scope, null, null,
                            new LoadConversationLambda((ConversationLogic) subjectValue, null, 1), 3);
                    CoroutineLauncher.launch$default(scope, null, null,
                            new BlessingActionLambda((ConversationLogic) subjectValue, (StateHolder) sourceValue,
                            (SessionHandle) detailValue, (ConversationController) extraValue, null, 19), 3);
                    return unit;
                }
            case 2:
                {
                    CoroutineScope scope = (CoroutineScope) target;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    StateHolder stateHolder;
                    CoroutineLauncher.launch$default(scope, null, null,
                            new ChatSessionLambda((ChatSessionState) subjectValue,
                            stateHolder = (StateHolder) sourceValue, null, 24), 3);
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
                    PushHandler pushHandler = (PushHandler) subjectValue;
                    Context context = (Context) sourceValue;
                    MessageSettings settings = (MessageSettings) detailValue;
                    MessagingAnalytics analytics = (MessagingAnalytics) extraValue;
                    // Both tasks share the same handler, context, settings and analytics. Only the
                    // messaging task's job is returned to the caller.
                    CoroutineLauncher.launch$default(scope, null, null,
                            new PushSetupLambda(pushHandler, context, settings, analytics, null), 3);
                    return CoroutineLauncher.launch$default(scope, null, null,
                            new MessagingTaskLambda(settings, context, pushHandler, analytics, null, 5), 3);
                }
            default:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) target;
                    RetentionState retentionState = (RetentionState) subjectValue;
                    // Setup and flow share one RetentionState. Only the flow task's job is
                    // returned.
                    CoroutineLauncher.launch$default(scope, null, null,
                            new RetentionSetupLambda(retentionState, (ViewModelScope) sourceValue,
                            (androidx.fragment.app.u674_2) detailValue, null, 12), 3);
                    return CoroutineLauncher.launch$default(scope, null, null,
                            new RetentionFlowLambda(retentionState, (RetentionOffer) extraValue, null, 6), 3);
                }
