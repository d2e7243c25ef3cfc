package app.ui.navigation;

import amen.blessed.app.verse.internal.media.SyveTiaMediaPlayerEndingActivity;

import h9.u2bb_2;

/**
 * Every invoke builds a new factory bound to the same activity, so any caching is up to the
 * caller.
 */
public final class MediaEndingFactory implements u2bb_2 {
    public final SyveTiaMediaPlayerEndingActivity activity;

    public MediaEndingFactory(SyveTiaMediaPlayerEndingActivity syveTiaMediaPlayerEndingActivity) {
        activity = syveTiaMediaPlayerEndingActivity;
    }

    @Override
    public final Object invoke() {
        return new MediaEndingViewModelFactory(activity);
    }
}
