package app.follow;

import android.view.ActionMode;

import androidx.compose.ui.window.PopupLayout;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import app.activityresult.ActivityLauncher;
import belverix.BackPressedCallback;
import belverix.LauncherHolder;
import app.billing.CallbackAdapter;
import app.blessed.lambdas.ImListenerRegistry;
import app.chat.conversation.IntLongListener;
import app.chat.resources.ResourceHolder;
import app.compose.core.BillingConnector;
import app.compose.core.BooleanState;
import app.compose.data.RoomUser;
import app.compose.data.ValueHolder;
import app.coroutine.launch.CancellableJob;
import app.feedback.dialog.Session;
import app.feedback.dialog.SessionHolder;
import app.feedback.input.FeedbackInputData;
import app.feedback.input.SeatController;
import app.feedback.page.PageState;
import app.feedback.ui.TextUnits;
import app.im.ListenerStore;
import app.livestream.schedule.FrequentlyAskedViewState;
import app.seat.SeatListener;
import app.ui.lambdas.ImSessionOps;
import app.ui.navigation.NavigationHandler;
import app.view.ActionHolder;
import app.view.Composition;
import app.view.binding.ViewBinder;
import app.view.binding.ViewBinderImpl;

/**
 * One teardown per index. The index decides what target is cast to, so a target of the wrong type
 * throws ClassCastException.
 */
public final class DisposeAction implements BillingConnector {
    public final int index;
    public final Object target;

    public DisposeAction(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final void dispose() {
        int i = this.index;
        Object obj = this.target;
        switch (i) {
            case 0: {
                ListenerStore store = ImListenerRegistry.store;
                // Indexes 0 and 1 expect a LongValueCallback and index 2 an IntLongListener; each
                // goes to the registry's queue.
                ImListenerRegistry.addListenerOnQueue((LongValueCallback) obj);
                return;
            }
            case 1: {
                ListenerStore store = ImListenerRegistry.store;
                ImListenerRegistry.addListenerOnQueue((LongValueCallback) obj);
                return;
            }
            case 2: {
                ListenerStore store = ImListenerRegistry.store;
                ImListenerRegistry.addListenerOnQueue((IntLongListener) obj);
                return;
            }
            case 3:
                ((FrequentlyAskedViewState) obj).onFrequentlyAskedExposed.invoke(Boolean.FALSE);
                return;
            case 4:
                ((ViewBinderImpl) ((ViewBinder) obj)).unbind(8, true, true);
                return;
            case 5:
                ActivityLauncher activityLauncher = ((LauncherHolder) obj).launcher;
                // Disposing before the launcher is set throws rather than doing nothing.
                if (activityLauncher != null) {
                    activityLauncher.unregister();
                    return;
                }
                throw new IllegalStateException("Launcher has not been initialized");
            case 6:
                ((BackPressedCallback) obj).remove();
                return;
            case 7:
                ImSessionOps imSessionOps = (ImSessionOps) obj;
                // getClass() throws NullPointerException on a null target before any detaching
                // happens.
                imSessionOps.getClass();
                ((NavigationHandler) ImSessionOps.navigationState.getValue()).detach(imSessionOps);
                // Set only after detaching from the navigation handler.
                imSessionOps.disposed = true;
                return;
            case 8:
                ((ResourceHolder) obj).release();
                return;
            case 9:
                ((FeedbackInputData) obj).input = null;
                return;
            case 10:
                SeatController seatController = (SeatController) obj;
                // Deactivate the listener before dropping it, so anything still holding it sees it
                // inactive.
                SeatListener seatListener = seatController.listener;
                if (seatListener != null) {
                    seatListener.active = false;
                }
                seatController.listener = null;
                return;
            case 11:
                ((app.feedback.input.BillingConnector) obj).disposed = true;
                return;
            case 12:
                app.feedback.state.FeedbackInputData feedbackInputData = (app.feedback.state.FeedbackInputData) obj;
                PageState pageState = feedbackInputData.pageState.state;
                if (pageState != null) {
                    CancellableJob cancellableJob = pageState.job;
                    if (cancellableJob != null) {
                        // Cancel and clear the running job, so a repeat dispose finds nothing to
                        // cancel.
                        cancellableJob.cancel(null);
                        pageState.job = null;
                    }
                }
                feedbackInputData.pending = null;
                return;
            case 13:
                ((RoomUser) obj).close();
                return;
            case 14:
                TextUnits textUnits = (TextUnits) obj;
                NavigationHandler navigationHandler = textUnits.handler;
                CallbackAdapter callbackAdapter = navigationHandler.adapter;
                // Both adapter and actionMode may be null. Each is checked, and the handler is
                // cleared and actionMode nulled either way.
                if (callbackAdapter != null) {
                    callbackAdapter.addListener();
                }
                navigationHandler.clear();
                ActionMode actionMode = textUnits.actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                }
                textUnits.actionMode = null;
                return;
            case 15:
                Session session = (Session) ((BooleanState) ((SessionHolder) obj).state).getValue();
                // No current session means there is nothing to close.
                if (session != null) {
                    session.close();
                    return;
                }
                return;
            case 16:
                ValueHolder valueHolder = (ValueHolder) obj;
                // Reset the holder first, then mark its state false.
                valueHolder.reset();
                ((BooleanState) valueHolder.state).setValue(Boolean.FALSE);
                return;
            case 17:
                ((ActionHolder) obj).action.invoke();
                return;
            default:
                // Teardown order: dispose the composition, request layout, detach the lifecycle
                // owner, then remove the view from the window synchronously.
                PopupLayout popupLayout = (PopupLayout) obj;
                Composition composition = popupLayout.composition;
                if (composition != null) {
                    composition.dispose();
                }
                popupLayout.composition = null;
                popupLayout.requestLayout();
                ViewTreeLifecycleOwner.set(popupLayout, null);
                popupLayout.windowManager.removeViewImmediate(popupLayout);
                return;
        }
    }
}
