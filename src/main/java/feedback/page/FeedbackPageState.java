/*
 * Backs the chatroom feedback page as a BaseViewModel. It fixes its route to
 * PageRoute.ChatroomFeedbackPage, keeps the navigation it is given, and owns two string states.
 * Each MutableState comes from u2be_2.ˎ and is also exposed through a State-typed field pointing
 * at the same object. Writes to draftState or errorState therefore show through draft or error.
 */
package feedback.page;

import amen.blessed.app.base.router.ChatroomFeedbackPageNavigation;

import androidx.compose.runtime.u2be_2;

import app.analytics2.PageRoute;
import app.api.BaseViewModel;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class FeedbackPageState extends BaseViewModel {
    public final PageRoute page;
    public final ChatroomFeedbackPageNavigation navigation;
    public final MutableState<String> draftState;
    public final State<String> draft;
    public final MutableState<String> errorState;
    public final State<String> error;

    public FeedbackPageState(ChatroomFeedbackPageNavigation navigation) {
        super();
        page = PageRoute.ChatroomFeedbackPage;
        this.navigation = navigation;
        draftState = u2be_2.ˎ("");
        // read-only view of the draft state
        draft = draftState;
        errorState = u2be_2.ˎ("");
        // read-only view of the error state
        error = errorState;
    }
}
