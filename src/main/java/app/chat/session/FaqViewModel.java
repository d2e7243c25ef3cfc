/*
 * Supplies the live page's frequently-asked-question panel. The constructor turns a fixed list of
 * ten questions into Asked items kept in allQuestions, wraps the shownItems list in questionsState
 * along with an exposure callback, and launches FaqQuestionsCoroutine. The handlers in
 * LiveInitLambda and ShuffleSuspendLambda insert either fetched topics or three random built-in
 * questions at the front of shownItems. logExposures sends one view event per listed question, and
 * only once isVisible is set.
 */
package app.chat.session;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.lifecycle.ViewModelKt;

import app.reminder.setting.ActionDispatcher;

import app.analytics2.AnalyticsEvents;
import app.analytics2.PageRoute;

import app.livestream.schedule.Asked;
import app.livestream.schedule.LiveFrequentlyAskedViewState;

import callbacks.ExposureLambda;

import coroutines.CoroutineLauncher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

import app.community.ui.CommunityScreensKt;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import util.CollectionUtils;

public class FaqViewModel extends LiveViewModel {

    /**
     * The snapshot list the panel reads. New entries are inserted at index 0, so a later batch
     * appears ahead of an earlier one.
     */
    public final SnapshotStateList shownItems;
    public final MutableState questionsState;
    public final ArrayList allQuestions;
    /**
     * Starts true and is cleared by logExposures, so later calls send nothing unless it is set
     * again.
     */
    public boolean pendingExposure;
    public boolean isVisible;

    public FaqViewModel() {
        this.shownItems = new SnapshotStateList();

        this.pendingExposure = true;

        Iterable questions = CommunityScreensKt.listOf(new String[]{
                "In what ways can faith and prayer support us in overcoming life\u2019s difficulties?",
                "What are the best strategies for finding a job after a period of unemployment?",
                "How can one maintain hope and seek solutions during tough times and personal struggles?",
                "How can we provide emotional support and comfort to those in need?",
                "What are effective ways to nurture healthy relationships within the family and resolve conflicts?",
                "How can we grow and transform when faced with life's obstacles?",
                "What steps can one take to stay positive and cope with health challenges or illnesses?",
                "How can one manage personal finances wisely during economic hardships to reduce financial stress?",
                "How can we integrate faith into daily life and experience meaningful transformation from it?",
                "How can we maintain a sense of hope and offer encouragement to others in times of uncertainty?"

        });
        // sizeOrDefault is given 10, matching the ten questions listed, as the initial capacity
        // hint.
        ArrayList questionItems = new ArrayList(CollectionUtils.sizeOrDefault(questions, 10));
        Iterator iterator = questions.iterator();

        while (iterator.hasNext()) {
            String question = (String) iterator.next();
            // Built-in questions pass null as their second argument, the objectiveId, while
            // fetched topics pass their id. Each question gets its own exposure callback bound to
            // its text and this view model.
            questionItems.add(new Asked(question, null, new ExposureLambda(19, question, this)));
        }

        this.allQuestions = questionItems;

        // The dispatcher refers to onFrequentlyAskedExposed(boolean) on this class, which is the
        // hook the view state is given for exposure changes.
        this.questionsState = androidx.compose.runtime.u2be_2.ˎ(new LiveFrequentlyAskedViewState(new ActionDispatcher(1, this, FaqViewModel.class, "onFrequentlyAskedExposed", "onFrequentlyAskedExposed(Z)V", 0, 21), shownItems));

        this.shownItems.clear();

        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new FaqQuestionsCoroutine(this, null), 3);
    }

    // Reports each shown question once, after the list became visible
    public final void logExposures() {
        // Both flags must hold. A call made while the list is hidden leaves pendingExposure true,
        // so a later call made while it is visible still reports.
        if (this.pendingExposure && this.isVisible) {
            this.pendingExposure = false;

            ListIterator iterator = ((LiveFrequentlyAskedViewState) ((State) this.questionsState).getValue()).frequentlyAskedList.listIterator();

            while (iterator.hasNext()) {
                Asked item = (Asked) iterator.next();
                String text = item.text;
                String objectiveId = item.objectiveId;

                getLiveSource();

                // Every item gets its own event tagged FellowshipLive. Built-in questions report a
                // null objectiveId.
                AnalyticsEvents.trackChatQuestionView(text, objectiveId, PageRoute.FellowshipLive);
            }
        }
    }
}
