/*
 * Composable lambda that takes a Composer and an Integer and passes the held LazyPagingItems to a
 * routine picked by index. Index 0 calls ObserveLifecycleEvent, index 1 calls
 * ObserveLifecycleResume, and any other value calls u2bc.ʼ. Each branch passes
 * ComposeHelpers.changedFlags(9) rather than the incoming Integer.
 */
package app.follow;

import android.support.v4.media.session.u2bc;

import androidx.compose.runtime.Composer;
import app.compose.core.ComposeHelpers;
import androidx.paging.compose.LazyPagingItems;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RemindDialogState implements Function2 {
    public final int index;
    public final LazyPagingItems pagingSource;

    /**
     * The second int is accepted but not stored; only the third selects the branch.
     */
    public RemindDialogState(LazyPagingItems pagingSource, int i, int i2) {
        this.index = i2;
        this.pagingSource = pagingSource;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                LazyPagingItems pagingSource = this.pagingSource;
                int changedFlags = ComposeHelpers.changedFlags(9);
                FollowComposables.ObserveLifecycleEvent(pagingSource, composer, changedFlags);
                break;
            case 1:
                LazyPagingItems pagingSource2 = this.pagingSource;
                int changedFlags2 = ComposeHelpers.changedFlags(9);
                FollowComposables.ObserveLifecycleResume(pagingSource2, composer, changedFlags2);
                break;
            default:
                LazyPagingItems pagingSource3 = this.pagingSource;
                int changedFlags3 = ComposeHelpers.changedFlags(9);
                u2bc.ʼ(pagingSource3, composer, changedFlags3);
                break;
        }
        return Unit.INSTANCE;
    }
}
