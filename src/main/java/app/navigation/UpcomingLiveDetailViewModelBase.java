/*
 * Base for the upcoming-live detail view model. It holds the list of Bookable items, a load state
 * that starts at RefreshState, a reminder-dialog helper, and the jobs and page counter used while
 * loading. onResume restarts loading, requestPage turns the callback-based schedule request into a
 * suspend call, and openPersonalProfile opens a user's profile page.
 */
package app.navigation;

import amen.blessed.app.base.router.PersonalProfilePageNavigation;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.analytics2.PageRoute;
import app.dispatch8.CallbackDispatcher;
import app.livestream.schedule.Bookable;
import app.livestream.schedule.LivestreamReminderDialog;
import chat.ChatViewModel2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import app.model.PagingWrap;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import navigation.NavigationBuilder;
import specs.AlignmentSpec;
import tasks.CancellableCall;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;

public abstract class UpcomingLiveDetailViewModelBase extends UpcomingLiveViewModel
{
    public final SnapshotStateList<Bookable> items = new SnapshotStateList<>();
    public final MutableState stateHolder;
    public final State viewState;
    public final LivestreamReminderDialog permissionCallback;
    public Job refreshJob;
    public Job loadJob;
    public int pageIndex;

    public UpcomingLiveDetailViewModelBase (final CoroutineScope scope)
    {
        super (scope);
        stateHolder = SnapshotStateKt.mutableStateOf (RefreshState.instance, SnapshotStateKt.structuralEqualityPolicy ());
        // viewState is the same object as stateHolder, typed for readers.
        viewState = stateHolder;
        // The reminder dialog reports back through a dispatcher bound to this object's
        // onNotificationPermissionResult, which takes a boolean and a Bookable.
        permissionCallback = new LivestreamReminderDialog (new CallbackDispatcher (2, this, UpcomingLiveDetailViewModelBase.class, "onNotificationPermissionResult", "onNotificationPermissionResult(ZLamen/blessed/app/room/internal/live/logic/LiveStream$Bookable;)V", 0, 21));
        // Page numbering starts at 1, not 0.
        pageIndex = 1;
        final PageRoute page = PageRoute.HomeTodayPage;
    }

    public static final Object requestPage (final UpcomingLiveDetailViewModelBase viewModel, final int num, final Continuation<? super PagingWrap<Bookable>> continuation)
    {
        // Wraps the intercepted continuation so that the request's callback, built around
        // cancellableCall, can resume the caller. initCancellability is called before the request
        // goes out.
        final CancellableCall cancellableCall = new CancellableCall (1, IntrinsicsKt.intercepted (continuation));
        cancellableCall.initCancellability ();
        viewModel.scheduleUseCase.request (new ChatViewModel2 (num, viewModel, null, 15), new AlignmentSpec (cancellableCall, viewModel));
        // Whatever getResult reports is what the suspend caller receives.
        final Object result = cancellableCall.getResult ();
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    @Override
    public final void onResume ()
    {
        // Any pending refresh job is cancelled first, even when the method then returns early.
        Job loadJob = this.refreshJob;
        if (loadJob != null)
        {
            loadJob.cancel (null);
        }
        loadJob = this.loadJob;
        // An active load job means a load is already running, so no second load starts and the
        // state is left as it is.
        if (loadJob != null && loadJob.isActive ())
        {
            return;
        }
        // The state moves to RefreshState before the launch, so viewState readers see a refresh
        // while StateUpdateLambda with mode 1 runs. The new job goes into loadJob for the next
        // onResume check.
        stateHolder.setValue (RefreshState.instance);
        final StateUpdateLambda action = new StateUpdateLambda (this, 1);
        this.loadJob = CoroutineLauncher.launch (getCoroutineContext (), null, null, action, 3);
    }

    public final void openPersonalProfile (final Bookable item)
    {
        final long userId = item.getUserId ();
        final PageRoute page = PageRoute.UpcomingLiveDetailPop;
        // The profile spec carries the item's user id and UpcomingLiveDetailPop as the source
        // route.
        final PersonalProfilePageNavigation spec = new PersonalProfilePageNavigation (userId, null, page);
        final String putString = PersonalProfilePageNavigation.class.getName ();
        final NavigationBuilder navigationBuilder = NavigationBuilder.of ("PersonalProfilePage");
        // The spec is stored under the spec class's full name, which serves as the argument key.
        final NavigationBuilder navigationBuilder2 = (NavigationBuilder) navigationBuilder.withArgument (putString, spec);
        navigationBuilder2.navigate ();
    }
}
