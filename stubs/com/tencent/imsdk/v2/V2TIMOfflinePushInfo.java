// Stand-in for the Tencent Chat (IM) SDK's V2TIMOfflinePushInfo (there is no push service here).
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushInfo {}
