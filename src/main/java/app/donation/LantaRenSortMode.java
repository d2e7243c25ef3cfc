/*
 * Four shared Function0 instances, each returning a result that depends only on the index fixed at
 * construction.
 */
package app.donation;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class LantaRenSortMode implements Function0 {
    public static final LantaRenSortMode ZERO = new LantaRenSortMode(0);
    public static final LantaRenSortMode ONE = new LantaRenSortMode(1);
    public static final LantaRenSortMode TWO = new LantaRenSortMode(2);
    public static final LantaRenSortMode THREE = new LantaRenSortMode(3);

    public final int index;

    public LantaRenSortMode(int index) {
        this.index = index;
    }

    @Override
    public Object invoke() {
        // Indexes 0, 1 and 2 return Unit.INSTANCE. Index 3 and any other index, negatives
        // included, fall to default and return Boolean.FALSE.
        switch (index) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            default:
                return Boolean.FALSE;
        }
    }
}
