// Stand-in for the Tencent RTC room engine's TUIRoomEngine (io.trtc.uikit:rtc_room_engine, a native
// audio/video engine that does not run here). No audio flows; the rest is kept as state in this
// process: the logged-in user, the rooms with the users who entered them, their seats and whether
// their microphones are open. Changes are told to the observers the app adds, and every callback
// runs at once on the calling thread. A room comes into being when its first user (its owner)
// enters it, as the room the app's server created.
package com.tencent.cloud.tuikit.engine.room;

import android.content.Context;
import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.extension.TUIRoomDeviceManager;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class TUIRoomEngine {
    private static final int SEAT_COUNT = 10;
    private static final TUIRoomEngine instance = new TUIRoomEngine();
    private static final TUIRoomDefine.LoginUserInfo self = new TUIRoomDefine.LoginUserInfo();

    /** A room: its owner, the users in it, and who sits on each seat (null = empty seat). */
    private static final class Room {
        final String ownerId;
        final Map<String, TUIRoomDefine.UserInfo> users = new LinkedHashMap<>();
        final String[] seats = new String[SEAT_COUNT];

        Room(String ownerId) {
            this.ownerId = ownerId;
        }
    }

    private static final Map<String, Room> rooms = new HashMap<>();

    private final List<TUIRoomObserver> observers = new CopyOnWriteArrayList<>();
    private final TUIRoomDeviceManager deviceManager = new TUIRoomDeviceManager();
    private String roomId;

    public static TUIRoomEngine sharedInstance() {
        return instance;
    }

    /**
     * sdkAppId and userSig are ignored, and login always succeeds with a blank name and avatar.
     * The real engine checks the signature with Tencent's server and can fail.
     */
    public static void login(Context context, int sdkAppId, String userId, String userSig, TUIRoomDefine.ActionCallback callback) {
        synchronized (rooms) {
            self.userId = userId;
            self.userName = "";
            self.avatarUrl = "";
        }
        callback.onSuccess();
    }

    public static void logout(TUIRoomDefine.ActionCallback callback) {
        synchronized (rooms) {
            self.userId = null;
            self.userName = null;
            self.avatarUrl = null;
        }
        callback.onSuccess();
    }

    public static TUIRoomDefine.LoginUserInfo getSelfInfo() {
        return self;
    }

    public static void setSelfInfo(String userName, String avatarUrl, TUIRoomDefine.ActionCallback callback) {
        synchronized (rooms) {
            self.userName = userName;
            self.avatarUrl = avatarUrl;
        }
        callback.onSuccess();
    }

    public void addObserver(TUIRoomObserver observer) {
        if (!observers.contains(observer)) observers.add(observer);
    }

    public void removeObserver(TUIRoomObserver observer) {
        observers.remove(observer);
    }

    public TUIRoomDeviceManager getMediaDeviceManager() {
        return deviceManager;
    }

    public void enterRoom(String roomId, TUIRoomDefine.RoomType roomType, TUIRoomDefine.GetRoomInfoCallback callback) {
        TUIRoomDefine.RoomInfo info = new TUIRoomDefine.RoomInfo();
        synchronized (rooms) {
            if (self.userId == null) {
                callback.onError(TUICommonDefine.Error.FAILED, "not logged in");
                return;
            }
            Room room = rooms.computeIfAbsent(roomId, id -> new Room(self.userId));
            TUIRoomDefine.UserInfo user = new TUIRoomDefine.UserInfo();
            user.userId = self.userId;
            user.userName = self.userName;
            user.avatarUrl = self.avatarUrl;
            room.users.put(self.userId, user);
            this.roomId = roomId;
            info.roomId = roomId;
            info.ownerId = room.ownerId;
        }
        callback.onSuccess(info);
    }

    public void exitRoom(boolean syncWaiting, TUIRoomDefine.ActionCallback callback) {
        synchronized (rooms) {
            Room room = room();
            if (room != null) {
                leave(room, self.userId);
                room.users.remove(self.userId);
            }
            roomId = null;
        }
        callback.onSuccess();
    }

    public void destroyRoom(TUIRoomDefine.ActionCallback callback) {
        synchronized (rooms) {
            Room room = room();
            if (room == null) {
                callback.onError(TUICommonDefine.Error.ROOM_ID_NOT_EXIST, "room does not exist");
                return;
            }
            if (!room.ownerId.equals(self.userId)) {
                callback.onError(TUICommonDefine.Error.PERMISSION_DENIED, "only the owner can destroy the room");
                return;
            }
            rooms.remove(roomId);
            roomId = null;
        }
        callback.onSuccess();
    }

    /**
     * timeout is ignored, and the request is accepted at once with an empty request id. In a room
     * that needs approval, the real engine waits up to timeout for the owner's answer.
     */
    public void takeSeat(int seatIndex, int timeout, TUIRoomDefine.RequestCallback callback) {
        List<TUIRoomDefine.SeatInfo> all;
        TUIRoomDefine.SeatInfo seated;
        synchronized (rooms) {
            Room room = room();
            if (room == null) {
                callback.onError("", self.userId, TUICommonDefine.Error.ROOM_ID_NOT_EXIST, "not in a room");
                return;
            }
            if (seatOf(room, self.userId) >= 0) {
                callback.onError("", self.userId, TUICommonDefine.Error.ALREADY_IN_SEAT, "already on a seat");
                return;
            }
            int index = seatIndex >= 0 && seatIndex < SEAT_COUNT && room.seats[seatIndex] == null ? seatIndex : seatOf(room, null);
            if (index < 0) {
                callback.onError("", self.userId, TUICommonDefine.Error.FAILED, "all seats are taken");
                return;
            }
            room.seats[index] = self.userId;
            all = seats(room);
            seated = seat(room, index);
        }
        callback.onAccepted("", self.userId);
        seatsChanged(all, Collections.singletonList(seated), Collections.emptyList());
    }

    public void leaveSeat(TUIRoomDefine.ActionCallback callback) {
        kickUserOffSeatByAdmin(-1, self.userId, callback);
    }

    /**
     * No owner or admin check is made here, so any user can free any seat. The real engine rejects
     * this call from a user without that role.
     */
    public void kickUserOffSeatByAdmin(int seatIndex, String userId, TUIRoomDefine.ActionCallback callback) {
        List<TUIRoomDefine.SeatInfo> all;
        TUIRoomDefine.SeatInfo left;
        synchronized (rooms) {
            Room room = room();
            int index = room == null ? -1 : seatOf(room, userId);
            if (index < 0) {
                callback.onError(TUICommonDefine.Error.USER_NOT_IN_SEAT, "user is not on a seat");
                return;
            }
            left = seat(room, index);
            leave(room, userId);
            all = seats(room);
        }
        callback.onSuccess();
        seatsChanged(all, Collections.emptyList(), Collections.singletonList(left));
    }

    public void getSeatList(TUIRoomDefine.GetSeatListCallback callback) {
        List<TUIRoomDefine.SeatInfo> all;
        synchronized (rooms) {
            Room room = room();
            if (room == null) {
                callback.onError(TUICommonDefine.Error.ROOM_ID_NOT_EXIST, "not in a room");
                return;
            }
            all = seats(room);
        }
        callback.onSuccess(all);
    }

    /** Every user in the room comes in one page. */
    public void getUserList(long nextSequence, TUIRoomDefine.GetUserListCallback callback) {
        // nextSequence is ignored and result.nextSequence stays 0, which the real engine uses to
        // mean there is no further page.
        TUIRoomDefine.UserListResult result = new TUIRoomDefine.UserListResult();
        synchronized (rooms) {
            Room room = room();
            if (room == null) {
                callback.onError(TUICommonDefine.Error.ROOM_ID_NOT_EXIST, "not in a room");
                return;
            }
            result.userInfoList = new ArrayList<>(room.users.values());
        }
        callback.onSuccess(result);
    }

    public void getUserInfo(String userId, TUIRoomDefine.GetUserInfoCallback callback) {
        TUIRoomDefine.UserInfo user;
        synchronized (rooms) {
            Room room = room();
            user = room == null ? null : room.users.get(userId);
        }
        if (user == null) {
            callback.onError(TUICommonDefine.Error.USER_NOT_EXIST, "user is not in the room");
        } else {
            callback.onSuccess(user);
        }
    }

    /**
     * quality is ignored and no microphone is opened: only the hasAudioStream flag changes. The
     * real engine starts audio capture and needs the record-audio permission.
     */
    public void openLocalMicrophone(TUIRoomDefine.AudioQuality quality, TUIRoomDefine.ActionCallback callback) {
        microphone(true);
        if (callback != null) callback.onSuccess();
    }

    public void closeLocalMicrophone() {
        microphone(false);
    }

    private void microphone(boolean open) {
        String userId;
        synchronized (rooms) {
            Room room = room();
            TUIRoomDefine.UserInfo user = room == null ? null : room.users.get(self.userId);
            if (user == null || user.hasAudioStream == open) return;
            user.hasAudioStream = open;
            userId = user.userId;
        }
        for (TUIRoomObserver observer : observers) {
            observer.onUserAudioStateChanged(userId, open, TUIRoomDefine.ChangeReason.CHANGED_BY_SELF);
        }
    }

    private void seatsChanged(List<TUIRoomDefine.SeatInfo> all, List<TUIRoomDefine.SeatInfo> seated, List<TUIRoomDefine.SeatInfo> left) {
        for (TUIRoomObserver observer : observers) {
            observer.onSeatListChanged(all, seated, left);
        }
    }

    private Room room() {
        return roomId == null ? null : rooms.get(roomId);
    }

    private static int seatOf(Room room, String userId) {
        for (int i = 0; i < SEAT_COUNT; i++) {
            if (userId == null ? room.seats[i] == null : userId.equals(room.seats[i])) return i;
        }
        return -1;
    }

    private static void leave(Room room, String userId) {
        int index = seatOf(room, userId);
        if (index >= 0) room.seats[index] = null;
    }

    private static TUIRoomDefine.SeatInfo seat(Room room, int index) {
        TUIRoomDefine.SeatInfo seat = new TUIRoomDefine.SeatInfo();
        seat.index = index;
        seat.userId = room.seats[index];
        TUIRoomDefine.UserInfo user = seat.userId == null ? null : room.users.get(seat.userId);
        if (user != null) {
            seat.userName = user.userName;
            seat.avatarUrl = user.avatarUrl;
        }
        return seat;
    }

    private static List<TUIRoomDefine.SeatInfo> seats(Room room) {
        List<TUIRoomDefine.SeatInfo> all = new ArrayList<>();
        for (int i = 0; i < SEAT_COUNT; i++) {
            all.add(seat(room, i));
        }
        return all;
    }
}
