/*
 * Each invoke returns a new MediaEndingViewModelFactory bound to the media-player ending activity,
 * for use as a lazily called factory producer.
 */
package app.ui.navigation;

import amen.blessed.app.verse.internal.media.SyveTiaMediaPlayerEndingActivity;

import kotlin.jvm.functions.Function0;

public final class MediaEndingFactory implements Function0 {
    public final SyveTiaMediaPlayerEndingActivity activity;

    public MediaEndingFactory(SyveTiaMediaPlayerEndingActivity syveTiaMediaPlayerEndingActivity) {
        activity = syveTiaMediaPlayerEndingActivity;
    }

    @Override
    public final Object invoke() {
        return new MediaEndingViewModelFactory(activity);
    }
}
