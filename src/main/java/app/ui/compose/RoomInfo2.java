/*
 * Sends one fixed choice to the stored callback, picked by index, then returns Unit. Indexes 0 to
 * 3 give ShareMethod Download, Facebook, Instagram and More, and 4 gives
 * NotificationMode.Notification.
 */
package app.ui.compose;

import app.model.NotificationMode;
import app.model.ShareMethod;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RoomInfo2 implements Function0 {
    public final int index;
    public final Function1 owner;

    public RoomInfo2(Function1 callback, int id) {
        this.index = id;
        this.owner = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.owner.invoke(ShareMethod.Download);
                break;
            case 1:
                this.owner.invoke(ShareMethod.Facebook);
                break;
            case 2:
                this.owner.invoke(ShareMethod.Instagram);
                break;
            case 3:
                this.owner.invoke(ShareMethod.More);
                break;
            case 4:
                this.owner.invoke(NotificationMode.Notification);
                break;
            // The default covers 5 and every other index, including negatives, and all of them map
            // to Alarm.
            default:
                this.owner.invoke(NotificationMode.Alarm);
                break;
        }
        return Unit.INSTANCE;
    }
}
