/*
 * Tracks which live-list items are on screen and, for audience users, runs one exposure coroutine
 * per visible item. syncJobs reads the visible rows from pageRange and matches each index to an
 * entry of sessionList. It applies a SetLambda built from those (index, item) pairs to
 * activeItems, cancels and forgets jobs whose index is no longer active, and launches a
 * ChatroomExposeContinuation for each active index that is not in exposedIds and has no job.
 * clearResources empties all collections and cancels every job before the parent's cleanup.
 * Failures are reported through trackPage, not thrown.
 */
package app.chat.session;

import androidx.lifecycle.ViewModelKt;

import app.livestream.schedule.LiveListItem;

import kotlinx.coroutines.Job;
import coroutines.CoroutineDispatchers;
import coroutines.CoroutineLauncher;

import events.ErrorEvent;

import app.chatroom.ChatroomExposeContinuation;

import app.launch.AppCoroutineScope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

import androidx.compose.foundation.lazy.LazyListItemInfo;

import app.model.RoomRole;

import predicates.SetLambda;

import startup.StartupTask;

import androidx.compose.runtime.State;

import util.ListUtils;

public class LiveSessionViewModel extends CancellableViewModel {

    // Ids for which no new job is launched
    public final LinkedHashSet exposedIds;
    /**
     * The code below reads each entry as a Pair whose first value is the list index and whose
     * second is the LiveListItem.
     */
    public final LinkedHashSet activeItems;
    /**
     * Maps a list index to the job launched for it. Keys are boxed Integers, which is why removal
     * re-boxes each id with Integer.valueOf.
     */
    public final LinkedHashMap jobsById;
    public final int maxCacheSize;
    public boolean isFirstLoad;

    /** The live session the list belongs to. */
    public final SessionHolder sessionHolder = new SessionHolder();

    /** Whether the barrage is shown, as last read from its preference ([loadDanmakuPreference]). */
    public boolean showDanmaku = true;

    /** Reads the barrage's shown flag from its preference (analytics.DanmakuStore). */
    public final void loadDanmakuPreference() {
        this.showDanmaku = analytics.DanmakuStore.INSTANCE.getShowDanmaku();
    }


    public LiveSessionViewModel() {
        this.exposedIds = new LinkedHashSet();

        this.activeItems = new LinkedHashSet();
        this.jobsById = new LinkedHashMap();

        this.maxCacheSize = 80;

        this.isFirstLoad = true;

        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new StartupTask(this, null, 3), 3);
    }

    @Override
    public final void clearResources() {
        // Clearing here, before super.clearResources, means the refresh job that
        // CancellableViewModel relaunches starts with no exposed ids, active items or jobs.
        this.clearAll();
        super.clearResources();
    }

    // Keeps one job per visible item and cancels jobs of items that left the list
    public final void syncJobs() {
        // Only audience users get exposure jobs. For any other role the method does nothing and
        // leaves existing jobs running.
        if (((State) this.audienceSource).getValue() == RoomRole.Audience) {
            Object visibleItems = this.pageRange.getLayoutInfo().getVisibleItemsInfo();
            ArrayList visiblePairs = new ArrayList();
            Iterator iterator = ((Iterable) visibleItems).iterator();

            while (iterator.hasNext()) {
                LazyListItemInfo entry = (LazyListItemInfo) iterator.next();
                Pair pair = null;
                // A row whose index finds no entry in sessionList is skipped instead of failing
                // the whole pass.
                LiveListItem item = (LiveListItem) ListUtils.findByKey(entry.getIndex(), this.sessionList);
                if (item != null) {
                    pair = new Pair(entry.getIndex(), item);
                }

                if (pair != null) {
                    visiblePairs.add(pair);
                }
            }

            LinkedHashSet active = this.activeItems;
            LinkedHashMap jobs = this.jobsById;
            try {
                ListUtils.forEachSet(active, new SetLambda(2, visiblePairs));

                // Stale jobs are gathered into a separate map first, because removing entries from
                // jobsById while iterating its entrySet would throw
                // ConcurrentModificationException.
                LinkedHashMap staleJobs = new LinkedHashMap();
                for (Map.Entry jobEntry : (Set<Map.Entry>) jobs.entrySet()) {
                    Object match = null;
                    Iterator activeIterator = active.iterator();
                    while (activeIterator.hasNext()) {
                        Object candidate = activeIterator.next();
                        // Indexes are compared with intValue, so a job key matches an active pair
                        // with the same index.
                        if (((Number) ((Pair) candidate).getFirst()).intValue() == ((Number) jobEntry.getKey()).intValue()) {
                            match = candidate;
                            break;
                        }
                    }

                    if (match == null) {
                        staleJobs.put(jobEntry.getKey(), jobEntry.getValue());
                    }
                }

                for (Job staleJob : (Collection<Job>) staleJobs.values()) {
                    staleJob.cancel(null);
                }

                for (Number id : (Set<Number>) staleJobs.keySet()) {
                    jobs.remove(Integer.valueOf(id.intValue()));
                }

                ArrayList notExposed = new ArrayList();
                Iterator activeIterator = active.iterator();
                while (activeIterator.hasNext()) {
                    Object candidate = activeIterator.next();
                    Pair pair = (Pair) candidate;
                    if (!this.exposedIds.contains(pair.getFirst())) {
                        notExposed.add(candidate);
                    }
                }

                // Example: active indexes 3, 4 and 5, with 4 already exposed and a job running for
                // 5, leave only index 3 to launch.
                ArrayList withoutJob = new ArrayList();
                int notExposedSize = notExposed.size();
                for (int i = 0; i < notExposedSize; i++) {
                    Object candidate = notExposed.get(i);
                    if (!jobs.containsKey(((Pair) candidate).getFirst())) {
                        withoutJob.add(candidate);
                    }
                }

                int withoutJobSize = withoutJob.size();
                for (int i = 0; i < withoutJobSize; i++) {
                    Pair newItem = (Pair) withoutJob.get(i);
                    int itemId = ((Number) newItem.getFirst()).intValue();
                    LiveListItem item = (LiveListItem) newItem.getSecond();
                    // Jobs run in AppCoroutineScope on the IO dispatcher rather than the
                    // view-model scope, so this class stops them itself through syncJobs and
                    // cancelAllJobs.
                    jobs.put(itemId,
                            CoroutineLauncher.launch(AppCoroutineScope.INSTANCE, CoroutineDispatchers.IO, null,
                            new ChatroomExposeContinuation(this, itemId, item), 2));
                }
                return;
            } catch (Throwable e) {
                // An exception anywhere in the pass is reported as an ErrorEvent. Jobs cancelled
                // or launched before the failure stay that way.
                this.trackPage(new ErrorEvent(e, 22));
                return;
            }
        }
    }

    public final void clearAll() {
        try {
            this.exposedIds.clear();
            // cancelAllJobs catches its own failures, so activeItems is still cleared even if
            // cancelling a job throws.
            this.cancelAllJobs();
            this.activeItems.clear();
            return;
        } catch (Throwable e) {
            this.trackPage(new ErrorEvent(e, 21));
            return;
        }
    }

    public final void cancelAllJobs() {
        LinkedHashMap jobs = this.jobsById;
        try {
            for (Job job : (Collection<Job>) jobs.values()) {
                job.cancel(null);
            }
            // The map is cleared after the loop, not inside it, so it is never modified while its
            // values are being iterated.
            jobs.clear();
            return;
        } catch (Throwable e) {
            this.trackPage(new ErrorEvent(e, 23));
            return;
        }
    }
}
