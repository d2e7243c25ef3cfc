package app.ui.emptypage;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * The step of {@link CollectorWrapper}: for each upstream value it hands the downstream collector a
 * position read from the list's current layout. Mode 0 gives the last visible item's index (0 when
 * nothing is visible), the value the data pages' {@code DataPageHeader} compares with the last
 * item; mode 1 the first visible item's index; mode 2 the number of items the list holds.
 */
public final class ItemCountCollector implements FlowCollector {
    public final FlowCollector downstream;
    public final LazyListState state;
    public final int mode;

    public ItemCountCollector(FlowCollector downstream, LazyListState state, int mode) {
        this.downstream = downstream;
        this.state = state;
        this.mode = mode;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        int position;
        switch (this.mode) {
            case 0:
                List<LazyListItemInfo> visible = this.state.getLayoutInfo().getVisibleItemsInfo();
                position = visible.isEmpty() ? 0 : visible.get(visible.size() - 1).getIndex();
                break;
            case 1:
                position = this.state.getFirstVisibleItemIndex();
                break;
            default:
                position = this.state.getLayoutInfo().getTotalItemsCount();
                break;
        }
        return this.downstream.emit(Integer.valueOf(position), continuation);
    }
}
