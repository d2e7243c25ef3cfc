/*
 * Adapts the room engine's seat list callback into a coroutine result for the owning RoomManager.
 * On success it turns the engine's seat records into app SeatInfo values, keeping only occupied
 * seats and replacing missing names and avatars with empty strings. On error it resumes with null.
 */
package app.cybeza;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class SeatListCallback implements TUIRoomDefine.GetSeatListCallback {
    public final RoomManager owner;
    public final kotlinx.coroutines.CancellableContinuation continuation;

    public SeatListCallback(RoomManager roomManager, kotlinx.coroutines.CancellableContinuation cancellableContinuation) {
        this.owner = roomManager;
        this.continuation = cancellableContinuation;
    }

    @Override
    public void onError(TUICommonDefine.Error error, String str) {
        // An error resumes with null, while a null list on success resumes with an empty list, so
        // callers must handle both.
        RoomManager.resumeWith(this.owner, this.continuation, (Object) null);
    }

    @Override
    public void onSuccess(List list) {
        Object emptyList;
        // A null list is treated as no seats rather than as an error.
        if (list != null) {
            ArrayList arrayList = new ArrayList();
            // The raw list is cast to the engine's SeatInfo records; any other element type fails
            // here with a ClassCastException.
            for (TUIRoomDefine.SeatInfo seatInfo : (List<TUIRoomDefine.SeatInfo>) list) {
                String str = seatInfo.userId;
                SeatInfo seatInfo2;
                // Seats without a user are skipped
                if (str == null || q9.u674_2.ʼﹶ(str)) {
                    seatInfo2 = null;
                } else {
                    String str2 = seatInfo.userName;
                    // Missing names and avatars become empty strings, so every SeatInfo built here
                    // has non-null text fields.
                    if (str2 == null) {
                        str2 = "";
                    }
                    String str3 = seatInfo.avatarUrl;
                    if (str3 == null) {
                        str3 = "";
                    }
                    seatInfo2 = new SeatInfo(str, str2, str3);
                }
                // Example: three seats where one has a blank userId give a list of two SeatInfo
                // values, in the original order.
                if (seatInfo2 != null) {
                    arrayList.add(seatInfo2);
                }
            }
            emptyList = arrayList;
        } else {
            // The empty list is resumed rather than null, keeping null reserved for the error
            // path.
            emptyList = CollectionsKt.emptyList();
        }
        RoomManager.resumeWith(this.owner, this.continuation, emptyList);
    }
}
