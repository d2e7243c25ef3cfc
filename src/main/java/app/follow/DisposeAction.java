/*
 * One DisposableEffectResult class serves many cleanup jobs. The index field picks the branch in
 * dispose, and the target is cast to the type that branch expects, so the pair must match or
 * dispose throws ClassCastException. Branches hand listeners to
 * ImListenerRegistry.addListenerOnQueue, switch off seat listeners, unbind a view, detach an IM
 * session, release holders, cancel a page job and close sessions. Indices 5, 6 and 14, and any
 * value not listed, do nothing.
 */
package app.follow;

import androidx.compose.runtime.DisposableEffectResult;
import app.blessed.lambdas.ImListenerRegistry;
import app.chat.conversation.IntLongListener;
import app.feedback.input.SeatController;
import app.livestream.schedule.LiveFrequentlyAskedViewState;
import app.seat.SeatListener;
import listeners.ListenerManager;
import app.chat.resources.ResourceHolder;
import androidx.compose.runtime.MutableState;
import app.compose.data.RoomUser;
import app.compose.data.ValueHolder;
import kotlinx.coroutines.Job;
import app.feedback.dialog.Session;
import app.feedback.dialog.SessionHolder;
import app.feedback.input.FeedbackInputData;
import app.feedback.page.PageState;
import app.ui.lambdas.ImSessionOps;
import app.ui.navigation.NavigationHandler;
import app.view.ActionHolder;
import app.view.binding.ViewBinder;
import app.view.binding.ViewBinderImpl;

public final class DisposeAction implements DisposableEffectResult {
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
                // Cases 0 and 1 do the same thing with a LongValueCallback; case 2 does it with an
                // IntLongListener.
                ListenerManager store = ImListenerRegistry.manager;
                ImListenerRegistry.addListenerOnQueue((LongValueCallback) obj);
                return;
            }
            case 1: {
                ListenerManager store = ImListenerRegistry.manager;
                ImListenerRegistry.addListenerOnQueue((LongValueCallback) obj);
                return;
            }
            case 2: {
                ListenerManager store = ImListenerRegistry.manager;
                ImListenerRegistry.addListenerOnQueue((IntLongListener) obj);
                return;
            }
            // Reports the frequently-asked section as no longer exposed by passing FALSE.
            case 3:
                ((LiveFrequentlyAskedViewState) obj).onFrequentlyAskedExposed.invoke(Boolean.FALSE);
                return;
            // The listener is marked inactive before the controller drops it, so any other holder
            // of that listener sees it as off; a null listener is skipped.
            case 10:
                SeatController seatController = (SeatController) obj;
                SeatListener seatListener = seatController.listener;
                if (seatListener != null) {
                    seatListener.active = false;
                }
                seatController.listener = null;
                return;
            // The ViewBinder target must in fact be a ViewBinderImpl, since unbind is called
            // through that cast.
            case 4:
                ((ViewBinderImpl) ((ViewBinder) obj)).unbind(8, true, true);
                return;
            // The getClass call throws at once on a null target; the session is then detached from
            // the handler in the static navigationState and flagged as disposed.
            case 7:
                ImSessionOps imSessionOps = (ImSessionOps) obj;
                imSessionOps.getClass();
                ((NavigationHandler) ImSessionOps.navigationState.getValue()).detach(imSessionOps);
                imSessionOps.disposed = true;
                return;
            case 8:
                ((ResourceHolder) obj).release();
                return;
            case 9:
                ((FeedbackInputData) obj).input = null;
                return;
            case 11:
                ((app.feedback.input.BillingConnector) obj).disposed = true;
                return;
            case 12:
                // The page job is cancelled and then set to null, so a later dispose finds nothing
                // to cancel; pending is cleared even when there is no page state or job.
                app.feedback.state.FeedbackInputData feedbackInputData = (app.feedback.state.FeedbackInputData) obj;
                PageState pageState = feedbackInputData.pageState.state;
                if (pageState != null) {
                    Job cancellableJob = pageState.job;
                    if (cancellableJob != null) {
                        cancellableJob.cancel(null);
                        pageState.job = null;
                    }
                }
                feedbackInputData.pending = null;
                return;
            case 13:
                ((RoomUser) obj).close();
                return;
            case 15:
                // Closes the session only when one is present; a null session is left alone.
                Session session = (Session) ((MutableState) ((SessionHolder) obj).state).getValue();
                if (session != null) {
                    session.close();
                    return;
                }
                return;
            case 16:
                // Resets the holder and then writes FALSE to its state, in that order.
                ValueHolder valueHolder = (ValueHolder) obj;
                valueHolder.reset();
                ((MutableState) valueHolder.state).setValue(Boolean.FALSE);
                return;
            // Runs whatever action the holder stores.
            case 17:
                ((ActionHolder) obj).action.invoke();
                return;
        }
    }
}
