/*
 * ImCallbackListener that receives an int and a long. It writes the text from
 * TagFormatter.format(int) into the logState of each loaded ScreenItem whose id equals the long.
 * Both index branches run the same scan.
 */
package app.follow;

import app.blessed.lambdas.ImCallbackListener;
import androidx.compose.runtime.MutableState;
import androidx.paging.compose.LazyPagingItems;
import app.tags.DebugLog;
import app.tags.TagFormatter;
import app.follow.state.ScreenItem;

public final class LongValueCallback implements ImCallbackListener {
    public final int index;
    public final LazyPagingItems source;

    public LongValueCallback(LazyPagingItems pagingSource, int i) {
        this.index = i;
        this.source = pagingSource;
    }

    @Override
    public final void onCallback(int i, long j) {
        switch (this.index) {
            // Case 0 leaves only through its return statements, so control never falls through
            // into default.
            case 0:
                LazyPagingItems pagingSource = this.source;
                // size is the last valid index. With no items it is -1 and the method returns at
                // once; with 3 items it scans 0, 1 and 2 and returns after index 2.
                int size = pagingSource.getItemCount() - 1;
                if (size >= 0) {
                    int i2 = 0;
                    while (true) {
                        // get returns null for a placeholder, which is skipped. Reading by index
                        // through LazyPagingItems.get also counts as an access, which can prompt
                        // the pager to load more.
                        ScreenItem screenItem = (ScreenItem) pagingSource.get(i2);
                        // The scan does not stop at the first match, so every item with the same
                        // id gets the new text.
                        if (screenItem != null && screenItem.id == j) {
                            MutableState mutableState = screenItem.logState;
                            DebugLog.INSTANCE.getClass();
                            mutableState.setValue(TagFormatter.format(i));
                        }
                        if (i2 != size) {
                            i2++;
                        } else {
                            return;
                        }
                    }
                } else {
                    return;
                }
            default:
                LazyPagingItems pagingSource2 = this.source;
                int size2 = pagingSource2.getItemCount() - 1;
                if (size2 >= 0) {
                    int i3 = 0;
                    while (true) {
                        ScreenItem screenItem2 = (ScreenItem) pagingSource2.get(i3);
                        if (screenItem2 != null && screenItem2.id == j) {
                            MutableState mutableState2 = screenItem2.logState;
                            DebugLog.INSTANCE.getClass();
                            mutableState2.setValue(TagFormatter.format(i));
                        }
                        if (i3 != size2) {
                            i3++;
                        } else {
                            return;
                        }
                    }
                } else {
                    return;
                }
        }
    }
}
