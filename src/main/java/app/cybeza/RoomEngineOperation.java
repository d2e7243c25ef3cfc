/*
 * Maps an operation code to its success log text, for lazy logging. The four shared constants
 * cover leave room, engine login, engine logout and setting user info.
 */
package app.cybeza;

public final class RoomEngineOperation implements kotlin.jvm.functions.Function0 {
    public static final RoomEngineOperation LEAVE_ROOM = new RoomEngineOperation(0);
    public static final RoomEngineOperation LOGIN_ROOM_ENGINE = new RoomEngineOperation(1);
    public static final RoomEngineOperation LOGOUT_ROOM_ENGINE = new RoomEngineOperation(2);
    public static final RoomEngineOperation SET_ROOM_USER_INFO = new RoomEngineOperation(3);
    public final int code;

    public RoomEngineOperation(int i) {
        this.code = i;
    }

    @Override
    public Object invoke() {
        switch (this.code) {
            case 0:
                return "leaveRoom onSuccess";
            case 1:
                return "loginTheRoomEngine onSuccess";
            case 2:
                return "logoutTheRoomEngine onSuccess";
            // Any code other than 0, 1 or 2 falls here, so code 3 and also, say, 7 both give the
            // setRoomUserInfo text.
            default:
                return "setRoomUserInfo onSuccess";
        }
    }
}
