/*
 * Runs a click handler bound to an int: it either reports a product click to a BalanceDetail or
 * toggles that int in a selection list, chosen by kind.
 */
package app.blessing.ui3;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.balance.BalanceDetail;

public final class ToggleItemAction implements Function0 {
    public final int kind;
    public final Object invoke;
    public final int value;

    /**
     * Parameter names do not match the fields: k is the bound int, id is the branch selector, and
     * selectedIds is the branch's target object.
     */
    public ToggleItemAction(int k, int id, Object selectedIds) {
        this.kind = id;
        this.invoke = selectedIds;
        this.value = k;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BalanceDetail state = (BalanceDetail) this.invoke;
                state.getOnClickProduct().invoke(this.value);
                return Unit.INSTANCE;
            default:
                SnapshotStateList snapshotStateList = (SnapshotStateList) this.invoke;
                int k = this.value;
                if (snapshotStateList.contains(k)) {
                    // Boxing with Integer.valueOf makes remove delete the matching element, not
                    // the element at index k. With list [3, 7] and k 3 the result is [7], and a
                    // second call adds 3 back.
                    snapshotStateList.remove(Integer.valueOf(k));
                }
                else {
                    snapshotStateList.add(Integer.valueOf(k));
                }
                return Unit.INSTANCE;
        }
    }
}
