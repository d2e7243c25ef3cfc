// Stand-in for the Tencent Chat (IM) SDK's V2TIMGroupListener (there are no groups on the in-process
// server, so it is never called).
package com.tencent.imsdk.v2;

public abstract class V2TIMGroupListener {
    public void onReceiveRESTCustomData(String groupID, byte[] customData) {}
}
