/*
 * Each invoke returns a new FinishedReadViewModelFactory bound to the finished-read activity, for
 * use as a lazily called factory producer.
 */
package app.ui.read;

import amen.blessed.app.verse.internal.read.SyveTiaFinishedReadActivity;

import kotlin.jvm.functions.Function0;

public final class FinishedReadFactory implements Function0 {
    public final SyveTiaFinishedReadActivity activity;

    public FinishedReadFactory(SyveTiaFinishedReadActivity syveTiaFinishedReadActivity) {
        activity = syveTiaFinishedReadActivity;
    }

    @Override
    public final Object invoke() {
        return new FinishedReadViewModelFactory(activity);
    }
}
