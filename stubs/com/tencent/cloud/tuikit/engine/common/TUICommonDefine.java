// Stand-in for the Tencent RTC room engine's TUICommonDefine (io.trtc.uikit:rtc_room_engine, native,
// does not run here): the error codes and network-quality values the app reads.
package com.tencent.cloud.tuikit.engine.common;

public class TUICommonDefine {
    public enum Error {
        FAILED, ROOM_ID_NOT_EXIST, USER_NOT_EXIST, USER_NOT_IN_SEAT, ALREADY_IN_SEAT, PERMISSION_DENIED
    }

    public enum NetworkQuality { UNKNOWN, EXCELLENT, GOOD, POOR, BAD, VERY_BAD, DOWN }

    public static class NetworkInfo {
        public String userId;
        public NetworkQuality quality;
        public int upLoss;
        public int downLoss;
        public int delay;
    }
}
