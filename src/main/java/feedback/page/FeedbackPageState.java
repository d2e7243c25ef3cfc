package feedback.page;

import amen.blessed.app.base.router.ChatroomFeedbackPageNavigation;

import androidx.compose.runtime.u2be_2;

import app.analytics2.PageRoute;
import app.api.BaseViewModel;

import u5d9u2cb.u2bbu2bc_2;
import u5d9u2cb.u2bcu1d54_2;

/**
 * View model for the chatroom feedback page. The page route is always ChatroomFeedbackPage, and
 * the navigation passed in is kept as is.
 */
public final class FeedbackPageState extends BaseViewModel {
    public final PageRoute page;
    public final ChatroomFeedbackPageNavigation navigation;
    public final u2bbu2bc_2 draftState;
    public final u2bcu1d54_2 draft;
    public final u2bbu2bc_2 errorState;
    public final u2bcu1d54_2 error;

    public FeedbackPageState(ChatroomFeedbackPageNavigation navigation) {
        super();
        page = PageRoute.ChatroomFeedbackPage;
        this.navigation = navigation;
        // Draft and error both start as the empty string. The public draft and error fields are
        // the same objects as their state fields.
        draftState = u2be_2.ˎ("");
        // read-only view of the draft state
        draft = draftState;
        errorState = u2be_2.ˎ("");
        // read-only view of the error state
        error = errorState;
    }
}
