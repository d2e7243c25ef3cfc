/*
 * Starts a RespondLineUpRequestLambda for one line-up request in the view model's scope each time
 * it is invoked, and returns Unit; mode decides the boolean flag that lambda receives.
 */
package anchor.mute;

import androidx.lifecycle.ViewModelKt;

import app.bible.RespondLineUpRequestLambda;

import app.cybeza.RequestLineUpRequest;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import z9.u2bfu2bf_2;

public final class LaunchRoomScopeLambda implements Function0 {
    public final int mode;
    public final RoomAnchorViewModel owner;
    public final RequestLineUpRequest request;

    public LaunchRoomScopeLambda(RoomAnchorViewModel owner, RequestLineUpRequest request, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.request = request;
    }

    @Override
    public Object invoke() {
        // Mode 0 passes false; any other value, for example 1 or 7, passes true.
        switch (this.mode) {
            case 0: {
                u2bfu2bf_2.ʽʽ(ViewModelKt.getViewModelScope(owner), null, null, new RespondLineUpRequestLambda(owner, request, false, null), 3);
                break;
            }
            default: {
                u2bfu2bf_2.ʽʽ(ViewModelKt.getViewModelScope(owner), null, null, new RespondLineUpRequestLambda(owner, request, true, null), 3);
                break;
            }
        }
        // Unit is returned for every mode, as the Function0 contract expects.
        return Unit.INSTANCE;
    }
}
