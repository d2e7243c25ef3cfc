/*
 * Supplies Boolean.FALSE as a no-argument Kotlin function. Every kind returns FALSE, so the two
 * shared instances behave the same.
 */
package app.livestream.schedule;

public final class FalseSupplier implements kotlin.jvm.functions.Function0 {
    /**
     * Callers can reuse these instances, since neither holds any state beyond kind.
     */
    public static final FalseSupplier FALSE_PROVIDER = new FalseSupplier(0);
    public static final FalseSupplier FALSE_PROVIDER_ALT = new FalseSupplier(1);
    public final int kind;

    public FalseSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Boolean.FALSE;
            default:
                return Boolean.FALSE;
        }
    }
}
