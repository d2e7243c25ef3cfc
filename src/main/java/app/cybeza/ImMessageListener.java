package app.cybeza;

import app.syvetia.coroutines.SyveTiaSuspendLambda;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMMessage;

public final class ImMessageListener extends V2TIMAdvancedMsgListener {
    public final RoomEventDispatcher owner;

    public ImMessageListener(RoomEventDispatcher roomEventDispatcher) {
        this.owner = roomEventDispatcher;
    }

    @Override
    public void onRecvNewMessage(V2TIMMessage v2TIMMessage) {
        // Null messages are dropped. Each non-null message is passed, with the dispatcher, to a
        // new SyveTiaSuspendLambda started in the dispatcher's scope.
        if (v2TIMMessage != null) {
            RoomEventDispatcher roomEventDispatcher = this.owner;
            // Handle the incoming message in the dispatcher's coroutine scope
            z9.u2bfu2bf_2.ʽʽ(roomEventDispatcher.scope, null, null, new SyveTiaSuspendLambda(roomEventDispatcher, v2TIMMessage, null, 5), 3);
        }
    }
}
