package app.ui.read;

import amen.blessed.app.verse.internal.read.SyveTiaFinishedReadActivity;

import h9.u2bb_2;

/**
 * Every invoke builds a new factory bound to the same activity, so any caching is up to the
 * caller.
 */
public final class FinishedReadFactory implements u2bb_2 {
    public final SyveTiaFinishedReadActivity activity;

    public FinishedReadFactory(SyveTiaFinishedReadActivity syveTiaFinishedReadActivity) {
        activity = syveTiaFinishedReadActivity;
    }

    @Override
    public final Object invoke() {
        return new FinishedReadViewModelFactory(activity);
    }
}
