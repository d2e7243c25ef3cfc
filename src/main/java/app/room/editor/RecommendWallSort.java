/*
 * Pairs a sort value held in Compose State with the ActionDispatcher that receives sort changes,
 * and provides value equality over both.
 */
package app.room.editor;

import app.reminder.setting.ActionDispatcher;
import androidx.compose.runtime.State;

public final class RecommendWallSort {

	public final State sort;

	public final ActionDispatcher onSortChange;

	public RecommendWallSort(State sort, ActionDispatcher onSortChange) {
		this.sort = sort;
		this.onSortChange = onSortChange;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof RecommendWallSort) {
				RecommendWallSort recommendWallSort = (RecommendWallSort) obj;
				// Both references must match by equals.
				if (sort.equals(recommendWallSort.sort) && onSortChange.equals(recommendWallSort.onSortChange)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	/**
	 * Example: sort hashing to 4 and the dispatcher to 1 give 4 × 31 + 1 = 125.
	 */
	@Override
	public final int hashCode() {
		return onSortChange.hashCode() + (sort.hashCode() * 31);
	}

	@Override
	public final String toString() {
		return "RecommendWallSort(sort=" + sort
				+ ", onSortChange=" + onSortChange
				+ ")";
	}
}
