// Stand-in for the Tencent RTC room engine's TUIRoomDeviceManager: there is no audio device here, so
// there is no route to switch.
package com.tencent.cloud.tuikit.engine.extension;

public class TUIRoomDeviceManager {
    public enum AudioRoute { SPEAKERPHONE }

    public void setAudioRoute(AudioRoute route) {}
}
