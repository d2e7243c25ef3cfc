package app.livestream.schedule;

import androidx.lifecycle.ViewModelKt;

import java.util.Arrays;

import app.analytics2.PageRoute;

import app.billing.ChatroomTask;

import app.chat.session.LiveSessionViewModel;

import app.di.DependencyResolver;

import app.launch.UserPrefs;

import app.launcher.ScopeContinuation;

import app.live.LiveService;

import app.model.PickedBarrageStyle;

import app.state.BooleanState;

public final class TopBarViewModel extends LiveSessionViewModel {
    public final LiveService liveService;

    public TopBarViewModel() {
        initSession();
        Object[] args = {PageRoute.FellowshipLive};
        // args is copied, so the resolver receives its own one-element array holding the page
        // route.
        this.liveService = (LiveService) new DependencyResolver(LiveService.class).resolve(Arrays.copyOf(args, 1));
        z9.u2bfu2bf_2.ʽʽ(ViewModelKt.getViewModelScope(this), null, null, new ScopeContinuation(this, null, 10), 3);
    }

    /**
     * Returns false unless the picked style is Anchor and the stored anchor room id passes the
     * check. Otherwise it suspends until the chatroom request's configurer resumes the
     * continuation, and returns that result.
     */
    public static final Object checkAnchorPermission(TopBarViewModel viewModel, y8.u2ca_2 continuation) {
        Object result;
        if (((BooleanState) viewModel.stateHolder).getValue() == PickedBarrageStyle.Anchor) {
            UserPrefs prefs = UserPrefs.INSTANCE;
            String anchorRoomId = (String) UserPrefs.anchorRoomIdPref.getValue(prefs, UserPrefs.delegatedProperties[2]);
            if (!q9.u674_2.ʼﹶ(anchorRoomId)) {
                z9.u5d9_2 cancellable = new z9.u5d9_2(1, com.facebook.appevents.u5d9_2.ʻˏ(continuation));
                cancellable.ᵎ();
                viewModel.repository.submit(new ChatroomTask(anchorRoomId, 12, null), new EnqueueRequestConfigurer(viewModel, cancellable, 1));
                result = cancellable.ᴵ();
                x8.u2bb_2 coroutineSingletons = x8.u2bb_2.COROUTINE_SUSPENDED;
                return result;
            }
        }
        return Boolean.FALSE;
    }
}
