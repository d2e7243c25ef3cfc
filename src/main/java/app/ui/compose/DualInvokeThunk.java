/*
 * Defers a click on a verse's note or bookmark icon: invoke passes the captured verse to the
 * matching callback on the captured view state and returns Unit.
 */
package app.ui.compose;

import app.bible.BiblePageActionViewState;
import app.bible.BibleVerse;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DualInvokeThunk implements Function0 {
    public final int mode;
    public final BiblePageActionViewState owner;
    public final BibleVerse item;

    public DualInvokeThunk(BiblePageActionViewState state, BibleVerse item, int i) {
        this.mode = i;
        this.owner = state;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // Mode 0 selects the note callback, and every other value selects the bookmark callback.
        switch (this.mode) {
            case 0:
                BiblePageActionViewState state = this.owner;
                BibleVerse item = this.item;
                state.onClickVerseNoteIcon.invoke(item);
                return Unit.INSTANCE;
            default:
                BiblePageActionViewState state2 = this.owner;
                BibleVerse item2 = this.item;
                state2.onClickVerseBookmarkIcon.invoke(item2);
                return Unit.INSTANCE;
        }
    }
}
