/*
 * A single shared, stateless supplier whose invoke returns a boxed false each time.
 */
package app.ui.state;

import kotlin.jvm.functions.Function0;

public final class FalseSupplier implements Function0 {
    public static final FalseSupplier INSTANCE = new FalseSupplier();

    @Override
    public final Object invoke() {
        return false;
    }
}
