/*
 * A Function2 that, called with a Composer, draws PlayerComponentsKt.playbackControls with the
 * modifier, flag, RepeatMode and five callbacks captured at construction. The Integer argument is
 * unboxed, and code | 1 is passed through u5d9u2cb.u2bc.ᵔ as the last argument.
 */
package app.player.media;

import app.player.control.RepeatMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SeekHandler implements Function2 {
    public final androidx.compose.ui.Modifier data;
    public final boolean flag;
    public final RepeatMode position;
    public final Function0 onSeekStart;
    public final Function0 onSeekUpdate;
    public final Function0 onSeekEnd;
    public final Function0 onSeekCancel;
    public final Function0 onSeekFinish;
    public final int code;

    public SeekHandler(androidx.compose.ui.Modifier modifier2, boolean flag, RepeatMode repeatMode, Function0 userClickMenuItem5, Function0 userClickMenuItem4, Function0 userClickMenuItem3, Function0 userClickMenuItem2, Function0 userClickMenuItem, int i) {
        this.data = modifier2;
        this.flag = flag;
        this.position = repeatMode;
        // userClickMenuItem5 through userClickMenuItem fill onSeekStart through onSeekFinish in
        // that order, and invoke passes them on in the same order.
        this.onSeekStart = userClickMenuItem5;
        this.onSeekUpdate = userClickMenuItem4;
        this.onSeekEnd = userClickMenuItem3;
        this.onSeekCancel = userClickMenuItem2;
        this.onSeekFinish = userClickMenuItem;
        this.code = i;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        ((Integer) object2).intValue();
        int j = u5d9u2cb.u2bc.ᵔ(this.code | 1);
        PlayerComponentsKt.playbackControls(this.data, this.flag, this.position, this.onSeekStart, this.onSeekUpdate, this.onSeekEnd, this.onSeekCancel, this.onSeekFinish, composer, j);
        return Unit.INSTANCE;
    }
}
