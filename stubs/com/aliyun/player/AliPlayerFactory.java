// Stand-in for the Aliyun (ApsaraVideo) player's AliPlayerFactory (com.aliyun.sdk.android:AliyunPlayer,
// a native player that does not run here).
package com.aliyun.player;

import android.content.Context;

public class AliPlayerFactory {
    public static AliPlayer createAliPlayer(Context context) {
        return new AliPlayer();
    }
}
