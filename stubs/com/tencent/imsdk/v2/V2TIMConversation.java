// Stand-in for the Tencent Chat (IM) SDK's V2TIMConversation: one user's one-to-one conversation on the
// in-process IM server (see V2TIMManager); its ID is "c2c_" and the other user's ID.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversation {
    final String userID;
    final List<String> groups = new ArrayList<>();
    V2TIMMessage lastMessage;
    boolean pinned;
    String draftText;
    int unreadCount;

    V2TIMConversation(String userID) {
        this.userID = userID;
    }

    public String getConversationID() {
        return "c2c_" + userID;
    }

    public String getUserID() {
        return userID;
    }

    public List<String> getConversationGroupList() {
        return new ArrayList<>(groups);
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }

    public boolean isPinned() {
        return pinned;
    }

    /** Messages the other user sent that the logged-in user has not read. */
    public int getUnreadCount() {
        return unreadCount;
    }

    public String getDraftText() {
        return draftText;
    }
}
