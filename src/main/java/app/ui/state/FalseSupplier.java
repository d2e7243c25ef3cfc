package app.ui.state;

import h9.u2bb_2;

/**
 * Shared stateless instance; invoke always returns a boxed false, whatever the caller.
 */
public final class FalseSupplier implements u2bb_2 {
    public static final FalseSupplier INSTANCE = new FalseSupplier();

    @Override
    public final Object invoke() {
        return false;
    }
}
