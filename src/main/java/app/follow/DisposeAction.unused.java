// R8 merged these cases (other features' teardowns: view binding, IM session, resources, feedback input and page, room user, sessions, value holders, actions) into DisposeAction; nothing in this program constructs them, so they stay out of the build
package app.follow;

import app.chat.resources.ResourceHolder;
import app.compose.core.BooleanState;
import app.compose.data.RoomUser;
import app.compose.data.ValueHolder;
import app.coroutine.launch.CancellableJob;
import app.feedback.dialog.Session;
import app.feedback.dialog.SessionHolder;
import app.feedback.input.FeedbackInputData;
import app.feedback.page.PageState;
import app.ui.lambdas.ImSessionOps;
import app.ui.navigation.NavigationHandler;
import app.view.ActionHolder;
import app.view.binding.ViewBinder;
import app.view.binding.ViewBinderImpl;

            case 4:
                ((ViewBinderImpl) ((ViewBinder) obj)).unbind(8, true, true);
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
