/*
 * Gives a MediaPlayerActivity's ViewModelStore for index 0 or 2 and its default ViewModel creation
 * extras for index 1 or any other value.
 */
package app.player.media;

import amen.blessed.app.player.internal.MediaPlayerActivity;
import kotlin.jvm.functions.Function0;

public final class ViewModelStoreProvider implements Function0 {
    public final int index;
    public final MediaPlayerActivity activity;

    public ViewModelStoreProvider(MediaPlayerActivity mediaPlayerActivity, int i) {
        this.index = i;
        this.activity = mediaPlayerActivity;
    }

    @Override
    public final Object invoke() {
        // The default branch catches every index outside 0 to 2, so 3 or -1 also return the
        // creation extras.
        switch (this.index) {
            case 0:
                return this.activity.getViewModelStore();
            case 1:
                return this.activity.getDefaultViewModelCreationExtras();
            case 2:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
