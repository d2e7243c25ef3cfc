// Stand-in for the Tencent Chat (IM) SDK's V2TIMFriendshipManager: the logged-in user's black list,
// kept by the in-process server of V2TIMManager.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMFriendshipManager {
    private final V2TIMManager server;

    V2TIMFriendshipManager(V2TIMManager server) {
        this.server = server;
    }

    /**
     * With nobody logged in this gives an empty list with success, not the SDK's error.
     */
    public void getBlackList(V2TIMValueCallback<? super List<V2TIMFriendInfo>> callback) {
        V2TIMManager.Account account = server.self();
        List<V2TIMFriendInfo> list = new ArrayList<>();
        if (account != null) {
            synchronized (server) {
                for (String userID : account.blackList) {
                    V2TIMFriendInfo info = new V2TIMFriendInfo();
                    info.userID = userID;
                    list.add(info);
                }
            }
        }
        callback.onSuccess(list);
    }

    public void addToBlackList(List<String> userIDList, V2TIMValueCallback<? super List<Object>> callback) {
        change(userIDList, true, callback);
    }

    public void deleteFromBlackList(List<String> userIDList, V2TIMValueCallback<? super List<Object>> callback) {
        change(userIDList, false, callback);
    }

    private void change(List<String> userIDList, boolean add, V2TIMValueCallback<? super List<Object>> callback) {
        V2TIMManager.Account account = server.self();
        if (account == null) {
            callback.onError(6014, "not logged in");
            return;
        }
        synchronized (server) {
            if (add) account.blackList.addAll(userIDList);
            else account.blackList.removeAll(userIDList);
        }
        // The list here is always empty, whereas the SDK gives one result per user.
        callback.onSuccess(new ArrayList<>());
    }
}
