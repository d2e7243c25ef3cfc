/*
 * Deferred reader for a Compose State: every index branch returns source.getValue(), so the index
 * does not change the result, and the state is read only when invoke runs.
 */
package app.launcher;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class FloatSourceSupplier implements Function0 {
    public final int index;
    public final State source;

    public FloatSourceSupplier(State source, int index) {
        this.index = index;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                return this.source.getValue();
            }

            case 1: {
                return this.source.getValue();
            }

            case 2: {
                return this.source.getValue();
            }

            default: {
                return this.source.getValue();
            }
        }
    }
}
