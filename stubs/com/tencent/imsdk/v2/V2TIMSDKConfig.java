// Stand-in for the Tencent Chat (IM) SDK's V2TIMSDKConfig (the log level is accepted; nothing logs).
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
    public void setLogLevel(int logLevel) {}
}
