// Stand-in for the Tencent RTC room engine's TUIRoomDefine: the room, seat and user records, the
// enums and the callbacks of TUIRoomEngine.
package com.tencent.cloud.tuikit.engine.room;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import java.util.List;

/**
 * Each enum here holds one constant and each record only a few fields, fewer than the real room
 * engine defines for these types.
 */
public class TUIRoomDefine {
    public enum RoomType { LIVE }

    public enum AudioQuality { DEFAULT }

    public enum RoomDismissedReason { BY_OWNER }

    public enum KickedOutOfRoomReason { BY_ADMIN }

    public enum ChangeReason { CHANGED_BY_SELF }

    public static class LoginUserInfo {
        public String userId;
        public String userName;
        public String avatarUrl;
    }

    public static class RoomInfo {
        public String roomId;
        public String ownerId;
    }

    public static class UserInfo {
        public String userId;
        public String userName;
        public String avatarUrl;
        public boolean hasAudioStream;
    }

    public static class SeatInfo {
        public int index;
        public String userId;
        public String userName;
        public String avatarUrl;
    }

    public static class UserListResult {
        public long nextSequence;
        public List<UserInfo> userInfoList;
    }

    public interface ActionCallback {
        void onSuccess();

        void onError(TUICommonDefine.Error error, String message);
    }

    public interface RequestCallback {
        void onAccepted(String requestId, String userId);

        void onRejected(String requestId, String userId, String message);

        void onCancelled(String requestId, String userId);

        void onTimeout(String requestId, String userId);

        void onError(String requestId, String userId, TUICommonDefine.Error error, String message);
    }

    public interface GetRoomInfoCallback {
        void onSuccess(RoomInfo roomInfo);

        void onError(TUICommonDefine.Error error, String message);
    }

    public interface GetSeatListCallback {
        void onSuccess(List<SeatInfo> seatList);

        void onError(TUICommonDefine.Error error, String message);
    }

    public interface GetUserListCallback {
        void onSuccess(UserListResult userListResult);

        void onError(TUICommonDefine.Error error, String message);
    }

    public interface GetUserInfoCallback {
        void onSuccess(UserInfo userInfo);

        void onError(TUICommonDefine.Error error, String message);
    }
}
