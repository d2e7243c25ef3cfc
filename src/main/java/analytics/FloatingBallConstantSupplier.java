/*
 * Zero-argument function whose four preallocated instances differ only in caseIndex. Each instance
 * returns Boolean.FALSE when invoked.
 */
package analytics;

import kotlin.jvm.functions.Function0;

public final class FloatingBallConstantSupplier implements Function0 {

    /**
     * Preallocated instances for indices 0 to 3. Any index, including ones built through the
     * public constructor, gives the same result.
     */
    public static final FloatingBallConstantSupplier instance0 = new FloatingBallConstantSupplier(0);
    public static final FloatingBallConstantSupplier instance1 = new FloatingBallConstantSupplier(1);
    public static final FloatingBallConstantSupplier instance2 = new FloatingBallConstantSupplier(2);
    public static final FloatingBallConstantSupplier instance3 = new FloatingBallConstantSupplier(3);

    public final int caseIndex;

    public FloatingBallConstantSupplier(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        // Every branch returns false, including the default branch for indices above 3.
        switch (this.caseIndex) {
            case 0:
                return Boolean.FALSE;

            case 1:
                return Boolean.FALSE;

            case 2:
                return Boolean.FALSE;

            default:
                return Boolean.FALSE;
        }
    }
}
