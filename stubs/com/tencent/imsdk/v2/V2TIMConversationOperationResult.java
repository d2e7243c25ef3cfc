// Stand-in for the Tencent Chat (IM) SDK's V2TIMConversationOperationResult: the outcome for one
// conversation of a batch operation (0 = done, 6004 = no such conversation).
package com.tencent.imsdk.v2;

public class V2TIMConversationOperationResult {
    private final String conversationID;
    private final int resultCode;

    V2TIMConversationOperationResult(String conversationID, int resultCode) {
        this.conversationID = conversationID;
        this.resultCode = resultCode;
    }

    public String getConversationID() {
        return conversationID;
    }

    public int getResultCode() {
        return resultCode;
    }
}
