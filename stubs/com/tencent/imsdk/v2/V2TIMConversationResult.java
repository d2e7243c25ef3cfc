// Stand-in for the Tencent Chat (IM) SDK's V2TIMConversationResult (a page of conversations); the app
// only casts results to it.
package com.tencent.imsdk.v2;

public class V2TIMConversationResult {
    V2TIMConversationResult() {}
}
