/*
 * Immutable bundle passed to the paging list composable. It joins the list's Compose state (load
 * state, scroll position, item list) with the callbacks the list fires: refresh, pull-to-refresh,
 * load more, retry, item click and opening the time picker. equals, hashCode and toString cover
 * all nine fields in declaration order. Callbacks are compared with their own equals. For lambda
 * objects that do not override it, two states are equal only when they hold the very same
 * instances.
 */
package app.balancehistory;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.lazy.LazyListState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BalanceHistoryPagingViewState {
   /**
    * A MutableState, so Compose code reading its value recomposes when it is set.
    */
   public final MutableState loadState;
   public final LazyListState listState;
   /**
    * A snapshot list: adding or removing items notifies the composables that read it.
    */
   public final SnapshotStateList stateList;
   public final Function0 refresh;
   public final Function0 pullRefresh;
   public final Function0 loadMore;
   public final Function0 retry;
   public final Function1 onItemClick;
   public final Function0 showTimePicker;

   /**
    * equals, hashCode and toString use each field without null checks, so every argument must be
    * non-null.
    */
   public BalanceHistoryPagingViewState(MutableState loadState, LazyListState listState, SnapshotStateList stateList, Function0 refresh, Function0 pullRefresh, Function0 loadMore, Function0 retry, Function1 onItemClick, Function0 showTimePicker) {
      super();
      this.loadState = loadState;
      this.listState = listState;
      this.stateList = stateList;
      this.refresh = refresh;
      this.pullRefresh = pullRefresh;
      this.loadMore = loadMore;
      this.retry = retry;
      this.onItemClick = onItemClick;
      this.showTimePicker = showTimePicker;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BalanceHistoryPagingViewState)) {
         return false;
      } else {
         BalanceHistoryPagingViewState state = (BalanceHistoryPagingViewState) other;
         // Fields are compared in declaration order, and the first mismatch returns false without
         // checking the rest.
         if (!this.loadState.equals(state.loadState)) {
            return false;
         } else if (!this.listState.equals(state.listState)) {
            return false;
         } else if (!this.stateList.equals(state.stateList)) {
            return false;
         } else if (!this.refresh.equals(state.refresh)) {
            return false;
         } else if (!this.pullRefresh.equals(state.pullRefresh)) {
            return false;
         } else if (!this.loadMore.equals(state.loadMore)) {
            return false;
         } else if (!this.retry.equals(state.retry)) {
            return false;
         } else if (!this.onItemClick.equals(state.onItemClick)) {
            return false;
         } else {
            return this.showTimePicker.equals(state.showTimePicker);
         }
      }
   }

   @Override
   public final int hashCode() {
      int hash = this.loadState.hashCode();
      // Each line folds two more fields into the running hash with the usual multiply-by-31
      // scheme. For example, if every field hashed to 1, this line yields (1*31+1)*31+1 = 993. int
      // overflow wraps silently.
      hash = (hash * 31 + this.listState.hashCode()) * 31 + this.stateList.hashCode();
      hash = (hash * 31 + this.refresh.hashCode()) * 31 + this.pullRefresh.hashCode();
      hash = (hash * 31 + this.loadMore.hashCode()) * 31 + this.retry.hashCode();
      hash = (hash * 31 + this.onItemClick.hashCode()) * 31 + this.showTimePicker.hashCode();
      return hash;
   }

   @Override
   public final String toString() {
      // Produces "BalanceHistoryPagingViewState(loadState=…, …, showTimePicker=…)" from each
      // field's own toString.
      StringBuilder builder = new StringBuilder();
      builder.append("BalanceHistoryPagingViewState(loadState=");
      builder.append(this.loadState);
      builder.append(", listState=");
      builder.append(this.listState);
      builder.append(", stateList=");
      builder.append(this.stateList);
      builder.append(", refresh=");
      builder.append(this.refresh);
      builder.append(", pullRefresh=");
      builder.append(this.pullRefresh);
      builder.append(", loadMore=");
      builder.append(this.loadMore);
      builder.append(", retry=");
      builder.append(this.retry);
      builder.append(", onItemClick=");
      builder.append(this.onItemClick);
      builder.append(", showTimePicker=");
      builder.append(this.showTimePicker);
      builder.append(')');
      return builder.toString();
   }
}
