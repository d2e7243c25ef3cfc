package anchor.mute;

import app.api.ApiService;
import app.model.LantaRenAnchorHeartbeat;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * One seat heartbeat of the controller's room as a request block (MuteTargetRunner's polling
 * case): AbstractCacheCoroutine.execute hands it the ApiService and unwraps the answer.
 */
public final class NextLivePollingLambda implements Function2<Object, Continuation<Object>, Object> {
    public final RoomAnchorViewModel controller;
    public final int id;

    public NextLivePollingLambda(RoomAnchorViewModel controller, Continuation completion, int id) {
        this.controller = controller;
        this.id = id;
    }

    @Override
    public Object invoke(Object service, Continuation<Object> completion) {
        return ((ApiService) service).sendSeatHeartbeat(new LantaRenAnchorHeartbeat(controller.getRoomId()), completion);
    }
}
