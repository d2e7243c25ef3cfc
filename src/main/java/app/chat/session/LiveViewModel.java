/*
 * Base state for the live page. Through DependencyResolver it obtains the chat repository, the
 * settings, a status supplier and a live store bound to the view-model scope. It owns the session
 * list and its LazyListState and keeps the viewer's RoomRole in audienceState, which starts at
 * Audience. Subclasses read the role through audienceSource and report failures via trackPage,
 * which hands the callback to Tracker.track under the LivePage name. clearResources is an empty
 * hook that subclasses extend.
 */
package app.chat.session;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function0;

import app.analytics2.PageRoute;

import app.api.BaseViewModel;

import app.session.UserStore;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.Job;

import data.BookList;
import data.ChatLiveStore;
import data.ChatRepository;

import inject.DependencyResolver;

import androidx.compose.foundation.lazy.LazyListState;

import app.model.ChatRoomConfig;
import app.model.RoomRole;

import startup.StartupTask;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import viewmodel.ViewModel2;

import tracking.Tracker;

public class LiveViewModel extends BaseViewModel {

    public final ChatRepository repository = (ChatRepository) new DependencyResolver(ChatRepository.class).resolve();

    public Job job;

    public final ChatLiveStore liveStore;
    public final SnapshotStateList sessionList = new SnapshotStateList();
    public final LazyListState pageRange;
    public final MutableState audienceState;

    public final BookList settings;
    public boolean loaded;
    public final ViewModel2 statusSupplier;
    public final State audienceSource;

    public LiveViewModel() {
        this.settings = (BookList) new DependencyResolver(BookList.class).resolve();

        this.statusSupplier = (ViewModel2) new DependencyResolver(ViewModel2.class).resolve();

        this.liveStore = (ChatLiveStore) new DependencyResolver(ChatLiveStore.class).resolve(ViewModelKt.getViewModelScope(this));

        this.pageRange = new LazyListState(0, 0);

        this.audienceState = androidx.compose.runtime.u2be_2.ˎ(RoomRole.Audience);

        // audienceSource is the same object as audienceState, exposed as a read-only State.
        // refreshAudience writes through audienceState.
        this.audienceSource = audienceState;

        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new StartupTask(this, null, 2), 3);
    }

    public final void trackPage(Function0 callback) {
        statusSupplier.getClass();
        Tracker.track("LivePage", callback);
    }

    public final PageRoute getLiveSource() {
        repository.getClass();
        return PageRoute.FellowshipLive;
    }

    /** Drops a room opening still in flight from an earlier card click (RoomSuspendLambda case 1 stores it in job). */
    public final void undoPinnedSticker() {
        Job pending = this.job;
        if (pending != null) {
            pending.cancel(null);
        }
        // Nulling the field after cancelling means a second call finds nothing to cancel.
        this.job = null;
    }

    /**
     * Empty here. CancellableViewModel and LiveSessionViewModel override it and chain back through
     * super.
     */
    public void clearResources() {
    }

    // Falls back to Audience when no room config or role is known
    public final void refreshAudience() {
        ChatRoomConfig config = UserStore.currentConfig();
        RoomRole role;
        if (config != null) {
            role = config.getUserRole();
        } else {
            role = null;
        }
        if (role == null) {
            role = RoomRole.Audience;
        }

        // Setting the MutableState notifies readers of audienceSource, such as
        // MenuViewModel.isMember and LiveSessionViewModel.syncJobs.
        this.audienceState.setValue(role);
    }
}
