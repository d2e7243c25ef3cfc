package app.livestream.schedule;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import java.util.Arrays;

import app.analytics2.PageRoute;

import app.billing.ChatroomTask;

import app.chat.session.FaqQuestionsCoroutine;
import app.chat.session.LiveSessionViewModel;

import inject.DependencyResolver;

import app.launch.UserPrefs;

import app.launcher.ScopeContinuation;

import app.live.LiveService;

import app.model.RoomRole;

import androidx.compose.runtime.State;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TopBarViewModel extends LiveSessionViewModel {
    public final LiveService liveService;

    /** Whether the signed-in user opens rooms here (an anchor): the create button follows it. */
    public final MutableState anchorState = androidx.compose.runtime.u2be_2.ˎ(Boolean.FALSE);

    /** The prompt to allow notifications, for the live reminders. */
    public final LivestreamReminderDialog notificationHelper = new LivestreamReminderDialog(null);

    /** The job that reloads the list when a network comes back (registerNetworkMonitor). */
    public kotlinx.coroutines.Job networkMonitor;

    /** The top bar's editor entry (the create button): shown while the user is an anchor. */
    public final MutableState getEditorTopBarEffect() {
        return anchorState;
    }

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
    public static final Object checkAnchorPermission(TopBarViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        Object result;
        if (((State) viewModel.audienceSource).getValue() == RoomRole.Anchor) {
            UserPrefs prefs = UserPrefs.INSTANCE;
            String anchorRoomId = prefs.getTheRoomIdThatTheAnchorFinallyEntered();
            if (!q9.u674_2.ʼﹶ(anchorRoomId)) {
                z9.u5d9_2 cancellable = new z9.u5d9_2(1, com.facebook.appevents.u5d9_2.ʻˏ(continuation));
                cancellable.ᵎ();
                viewModel.getScope().send((kotlin.jvm.functions.Function2) new ChatroomTask(anchorRoomId).getRoomDetail(), new EnqueueRequestConfigurer(viewModel, cancellable, 1));
                result = cancellable.ᴵ();
                Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                return result;
            }
        }
        return Boolean.FALSE;
    }

    /** The session's role and the anchor flag, before the first load. */
    public final void initSession() {
        refreshAudience();
        anchorState.setValue(isAnchorAllowed());
    }

    public final boolean isAnchorAllowed() {
        return ((State) audienceSource).getValue() == RoomRole.Anchor;
    }

    /** Reloads the signed-in user's info (role and blacklist flag). */
    public final void loadUserInfo() {
        z9.u2bfu2bf_2.ʽʽ(ViewModelKt.getViewModelScope(this), null, null, new ScopeContinuation(this, null, 11), 3);
    }

    /** Loads the page's questions again, for the user now signed in. */
    public final void startDailyFlow() {
        z9.u2bfu2bf_2.ʽʽ(ViewModelKt.getViewModelScope(this), null, null, new FaqQuestionsCoroutine(this, null), 3);
    }
}
