package app.launcher;

import app.profile.update.FloatSource;

import function.ActionCallback;

public final class FloatSourceSupplier implements ActionCallback {
    public final int index;
    public final FloatSource source;

    public FloatSourceSupplier(FloatSource source, int index) {
        this.index = index;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // Every index, including ones above 2, returns the source's current value. The index never
        // changes the result.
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
