/*
 * Toggles one FAQ question's id in an observable selection list and records an analytics click
 * carrying the question text.
 */
package app.room.faqs;

import amen.blessed.app.room.internal.faqs.FAQsActivity;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.model.ChatroomManageInfo;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.analytics2.AnalyticsEvents;
import app.analytics2.PageRoute;

public final class FAQsToggleQuestionAction implements Function0 {
    public final SnapshotStateList selectedQuestions;
    public final int questionId;
    public final ChatroomManageInfo.Faq stateHolder;

    public FAQsToggleQuestionAction(
            SnapshotStateList snapshotStateList,
            int i,
            FAQsActivity fAQsActivity,
            ChatroomManageInfo.Faq faq
    ) {
        this.selectedQuestions = snapshotStateList;
        this.questionId = i;
        this.stateHolder = faq;
    }

    @Override
    public final Object invoke() {
        int i = this.questionId;
        Integer styleProperty = Integer.valueOf(i);
        SnapshotStateList snapshotStateList = this.selectedQuestions;
        // Membership decides the direction: with selection [3] and id 3 the id is removed, leaving
        // an empty list; with id 5 it is appended, giving [3, 5]. A boxed Integer is passed so
        // remove matches by value, not by index.
        if (snapshotStateList.contains(styleProperty)) {
            snapshotStateList.remove(Integer.valueOf(i));
        } else {
            snapshotStateList.add(Integer.valueOf(i));
        }
        // Tracking runs on both branches, after the list has changed.
        AnalyticsEvents.trackElementClick(PageRoute.ChatroomFaqPage, "question", "question", this.stateHolder.getQuestion(), null);
        return Unit.INSTANCE;
    }
}
