// Stand-in for the Tencent Chat (IM) SDK's V2TIMFriendInfo (an entry of the black list).
package com.tencent.imsdk.v2;

public class V2TIMFriendInfo {
    String userID;

    V2TIMFriendInfo() {}

    public String getUserID() {
        return userID;
    }
}
