// Stand-in for the Tencent Chat (IM) SDK's V2TIMFriendshipManager: nobody can be blocked through the
// calls the app makes, so the black list is empty.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMFriendshipManager {
    V2TIMFriendshipManager() {}

    public void getBlackList(V2TIMValueCallback<? super List<V2TIMFriendInfo>> callback) {
        callback.onSuccess(new ArrayList<>());
    }
}
