/*
 * Immutable UI state holding the handler for the continue action; equality and hashing depend on
 * that handler alone.
 */
package amen.blessed.app.prayer.internal.blessing.main.logic;

public final class DailyBlessingDetailPageState {
    public final kotlin.jvm.functions.Function1 onClickContinue;

    public DailyBlessingDetailPageState(kotlin.jvm.functions.Function1 onClickContinue) {
        this.onClickContinue = onClickContinue;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof DailyBlessingDetailPageState) {
                DailyBlessingDetailPageState other = (DailyBlessingDetailPageState) object;
                if (this.onClickContinue.equals(other.onClickContinue)) return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A constant 1000 is folded in ahead of the handler hash, matching the maxLength=1000
        // printed by toString. It is not a field, so it is the same for every instance.
        return Integer.hashCode(1000) * 31 + this.onClickContinue.hashCode();
    }

    @Override
    public String toString() {
        return "DailyBlessingDetailPageViewState(maxLength=1000, onClickContinue=" + this.onClickContinue + ")";
    }
}
