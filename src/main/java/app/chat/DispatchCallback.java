/*
 * A two-argument Compose content callback that draws one of two composables for a room id and an
 * enabled flag: mode 0 calls ChatRoomPanelsKt.SpeakerLabel, and any other mode calls
 * LineScreensKt.SpeakingIndicator.
 */
package app.chat;

import app.blessing.ui3.LineScreensKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import u5d9u2cb.u2bc;

public final class DispatchCallback implements Function2 {
    public final int mode;
    public final String roomId;
    public final boolean enabled;

    public DispatchCallback(String roomId, int mask, int mode, boolean enabled) {
        this.mode = mode;
        this.roomId = roomId;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        int changed;
        Composer composer;
        switch (this.mode) {
            case 0: {
                // p0 must be a Composer and p1 an Integer, or the casts throw ClassCastException;
                // the changed value passed on comes from u2bc.ᵔ(49).
                composer = (Composer) p0;
                ((Integer) p1).intValue();
                changed = u2bc.ᵔ(49);
                ChatRoomPanelsKt.SpeakerLabel(roomId, enabled, composer, changed);
                break;
            }
            default: {
                composer = (Composer) p0;
                ((Integer) p1).intValue();
                changed = u2bc.ᵔ(49);
                LineScreensKt.SpeakingIndicator(roomId, enabled, composer, changed);
                break;
            }
        }
        // Unit is returned for either mode.
        return Unit.INSTANCE;
    }
}
