package lantaren.functions;

import amen.blessed.app.base.router.LoginPageNavigation;
import amen.blessed.app.room.internal.room.LantaRenActivity;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import app.lantaren.FinishPage;
import app.lantaren.FinishState;
import app.lantaren.LoginThenAutoFollowTheAnchor;

import app.analytics2.PageRoute;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import navigation.NavigationBuilder;

public final class RoomEventCollector implements FlowCollector {
    public final LantaRenActivity activity1;

    public RoomEventCollector(LantaRenActivity activity2) {
        this.activity1 = activity2;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The cast assumes every emitted value is a FinishState; any other value throws
        // ClassCastException here.
        FinishState finishState2 = (FinishState) obj;
        if (finishState2 instanceof FinishPage) {
            // In both branches backToMainPage runs before finish(), while this activity is
            // still alive.
            this.activity1.backToMainPage();
            this.activity1.finish();
        } else if (finishState2 instanceof LoginThenAutoFollowTheAnchor) {
            this.activity1.backToMainPage();
            LoginThenAutoFollowTheAnchor loginThenAutoFollowTheAnchor = (LoginThenAutoFollowTheAnchor) finishState2;
            PageRoute analyticsScreen = PageRoute.ExitChatRoomPop;
            String str = loginThenAutoFollowTheAnchor.getAnchorId();
            String str2 = loginThenAutoFollowTheAnchor.getButtonText();
            // The room's id, so that the login page can bring the user back to this room.
            String id = this.activity1.getRoomInfo().getRoomDetail().getRoomId();
            // Open the login page, which follows the user once logged in
            ((NavigationBuilder) NavigationBuilder.of("LoginPage").withParam(LoginPageNavigation.class.getName(), new LoginPageNavigation(analyticsScreen, new LoginPageNavigation.Action.LoginThenAutoFollowTheUser(analyticsScreen, str, str2, id)))).navigate();
            // The room closes only after the login page has been started.
            this.activity1.finish();
        } else {
            // Any FinishState other than these two throws, so a new subtype needs its own branch
            // here.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
