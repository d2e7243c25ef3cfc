/*
 * Pushes a schedule's subscribed state into the view models held in the static registry list, and
 * sends reserve or cancel requests that suspend until a callback resumes them. Each registry
 * element is a soft reference to an IndexedValue. Index 0 wraps an UpcomingLiveDetailViewModel and
 * any other index wraps a FellowshipLiveViewModel. setScheduleEnabled walks this shared list.
 * reserveSchedule and cancelSchedule each create a continuation, pass it into an EnqueueAction
 * along with the request, and return the value that ᴵ yields.
 */
package analytics;

import amen.blessed.app.base.models.ScheduleDetail;

import androidx.compose.runtime.MutableState;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.ListIterator;

import app.analytics2.PageRoute;

import app.api.ApiService2;

import app.livestream.schedule.Bookable;
import app.livestream.schedule.LiveListItem;

import app.navigation.IndexedValue;
import app.navigation.RemindDialogState;
import app.navigation.UpcomingLiveDetailViewModel;

import app.order.FellowshipLiveViewModel;

import app.request.ReminderRequest;

import app.schedule.ScheduleRegistry;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class ScheduleReminderRegistry implements ScheduleRegistry {

    // Soft references to the view models whose bookable items mirror the subscription state.
    public static final ArrayList registry = new ArrayList<>();

    // The same list, under the name a page's lifecycle observer reads (ListenerRegistrationObserver).
    public static final ArrayList listeners = registry;

    /**
     * Sets the subscribed flag of the item whose id is n to b in every live view model. Entries
     * whose soft reference has been cleared are skipped but left in the list. size is read once,
     * so entries added during the loop are not visited.
     */
    public static void setScheduleEnabled(final long n, final boolean b) {
        final ArrayList list = registry;
        final int size = list.size();
        int i = 0;
        while (i < size) {
            final Object element = list.get(i);
            i++;
            // Every element must be a SoftReference to an IndexedValue, or this cast throws.
            final IndexedValue entry = (IndexedValue) ((SoftReference) element).get();
            if (entry != null) {
                switch (entry.index) {
                    case 0: {
                        final UpcomingLiveDetailViewModel upcomingLiveDetailViewModel = (UpcomingLiveDetailViewModel) entry.value;
                        final MutableState uiState = upcomingLiveDetailViewModel.getRemindDialogState();
                        final ListIterator iterator = upcomingLiveDetailViewModel.items.listIterator();
                        Object found;
                        // Linear search for the first item whose id equals n; found ends as null
                        // when no item matches. Every item in items must be Bookable, or the cast
                        // in the condition throws.
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                        } while (((Bookable) found).getId() != n);
                        final Bookable bookableItem = (Bookable) found;
                        if (bookableItem != null) {
                            final Boolean subscribed = b;
                            bookableItem.getSubscribed().setValue(subscribed);
                        }
                        // The dialog state changes only when the detail on screen has the same id.
                        // Both copy calls are identical except for the boolean after 0L, which
                        // equals b.
                        final ScheduleDetail scheduleDetail = upcomingLiveDetailViewModel.scheduleDetail;
                        if (scheduleDetail != null && scheduleDetail.getId() == n) {
                            if (b) {
                                uiState.setValue(RemindDialogState.copy((RemindDialogState) uiState.getValue(), false,
                                        null, null, null, null, null, null, null, null, null, 0L, true, null, null,
                                        null, 33552383));
                                // Skips the false-branch update below, so exactly one setValue
                                // runs on the dialog state.
                                continue;
                            }
                            uiState.setValue(RemindDialogState.copy((RemindDialogState) uiState.getValue(), false,
                                    null, null, null, null, null, null, null, null, null, 0L, false, null, null,
                                    null, 33552383));
                        }
                        continue;
                    }
                    default: {
                        // This list can hold items that are not Bookable; the search passes over
                        // them and matches only a Bookable whose id is n.
                        final ListIterator iterator = ((FellowshipLiveViewModel) entry.value).sessionList.listIterator();
                        Object found;
                        LiveListItem liveListItem;
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                            liveListItem = (LiveListItem) found;
                        } while (!(liveListItem instanceof Bookable) || ((Bookable) liveListItem).getId() != n);
                        final LiveListItem match = (LiveListItem) found;
                        // instanceof is false for null, so a search with no match leaves every
                        // item unchanged.
                        if (match instanceof Bookable) {
                            if (b) {
                                final MutableState subscribed = ((Bookable) match).getSubscribed();
                                final Boolean value = Boolean.TRUE;
                                subscribed.setValue(value);
                                continue;
                            }
                            final MutableState subscribed = ((Bookable) match).getSubscribed();
                            final Boolean value = Boolean.FALSE;
                            subscribed.setValue(value);
                        }
                        continue;
                    }
                }
            }
        }
    }

    /**
     * Sends request type 2 and resumes through EnqueueAction in mode 0. The strings are reordered:
     * for example, (helper, api, 42, "a", "b", "c") sends ReminderRequest(2, 42, "a", null) and
     * builds EnqueueAction(helper, "c", "a", "b", this, 42, continuation, 0).
     */
    public final Object reserveSchedule(final PageRoute analyticsHelper, final ApiService2 apiService2, final long n, final String s, final String s2, final String s3, final Continuation<? super Object> continuation) {
        final z9.u5d9_2 cancellableContinuation = new z9.u5d9_2(1, com.facebook.appevents.u5d9_2.ʻˏ(continuation));
        cancellableContinuation.ᵎ();
        apiService2.request(new ReminderRequest(2, n, s, null), new EnqueueAction(analyticsHelper, s3, s, s2, this, n, cancellableContinuation, 0));
        // Whatever ᴵ returns becomes this suspend function's result unchanged.
        final Object result = cancellableContinuation.ᴵ();
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    /**
     * Mirrors reserveSchedule, except that it sends request type 3 and passes mode 1 to
     * EnqueueAction.
     */
    public final Object cancelSchedule(final PageRoute analyticsHelper, final ApiService2 apiService2, final long n, final String s, final String s2, final String s3, final Continuation<? super Object> continuation) {
        final z9.u5d9_2 cancellableContinuation = new z9.u5d9_2(1, com.facebook.appevents.u5d9_2.ʻˏ(continuation));
        cancellableContinuation.ᵎ();
        apiService2.request(new ReminderRequest(3, n, s, null), new EnqueueAction(analyticsHelper, s3, s, s2, this, n, cancellableContinuation, 1));
        final Object result = cancellableContinuation.ᴵ();
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }
}
