// Stand-in for the Tencent Chat (IM) SDK's V2TIMManager (com.tencent.imsdk:imsdk-plus, a native SDK
// that does not run here): a small working replacement. The IM "server" is this process: each user's
// conversations, conversation groups, profile and receive options, and every message, are kept in
// memory, so users who log in one after another in this process see their own data. Callbacks run
// at once on the calling thread; connection events go to the SDK listeners on the main thread.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    private static final int V2TIM_STATUS_LOGINED = 1;
    private static final int V2TIM_STATUS_LOGOUT = 3;

    private static final V2TIMManager instance = new V2TIMManager();

    /** One user's data on the in-process IM server. */
    static final class Account {
        final Map<String, V2TIMConversation> conversations = new LinkedHashMap<>();
        final List<String> conversationGroups = new ArrayList<>();
        final Map<String, Integer> receiveOptions = new HashMap<>();
        final java.util.Set<String> blackList = new java.util.LinkedHashSet<>();
        /** IDs of the messages the user deleted: gone from the user's history, kept for the other user. */
        final java.util.Set<String> deletedMsgIDs = new java.util.HashSet<>();
        V2TIMUserFullInfo profile = new V2TIMUserFullInfo();
    }

    final Map<String, Account> accounts = new HashMap<>();
    final Map<String, V2TIMMessage> messages = new HashMap<>();
    long messageCount;
    private String loginUser;
    final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMGroupListener> groupListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMAdvancedMsgListener> messageListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMConversationListener> conversationListeners = new CopyOnWriteArrayList<>();

    private final V2TIMMessageManager messageManager = new V2TIMMessageManager(this);
    private final V2TIMConversationManager conversationManager = new V2TIMConversationManager(this);
    private final V2TIMFriendshipManager friendshipManager = new V2TIMFriendshipManager(this);

    V2TIMManager() {}

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMMessageManager getMessageManager() {
        return instance.messageManager;
    }

    public static V2TIMConversationManager getConversationManager() {
        return instance.conversationManager;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return instance.friendshipManager;
    }

    /** Connects to the in-process server: the SDK listeners then hear connecting and connected. */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (V2TIMSDKListener listener : sdkListeners) {
                listener.onConnecting();
                listener.onConnectSuccess();
            }
        });
        return true;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (!sdkListeners.contains(listener)) sdkListeners.add(listener);
    }

    public void removeIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.remove(listener);
    }

    public void addGroupListener(V2TIMGroupListener listener) {
        if (!groupListeners.contains(listener)) groupListeners.add(listener);
    }

    public void removeGroupListener(V2TIMGroupListener listener) {
        groupListeners.remove(listener);
    }

    public synchronized void login(String userID, String userSig, V2TIMCallback callback) {
        if (userID == null || userID.isEmpty()) {
            callback.onError(6017, "invalid userID");
            return;
        }
        loginUser = userID;
        callback.onSuccess();
    }

    public synchronized void logout(V2TIMCallback callback) {
        loginUser = null;
        callback.onSuccess();
    }

    public synchronized int getLoginStatus() {
        return loginUser == null ? V2TIM_STATUS_LOGOUT : V2TIM_STATUS_LOGINED;
    }

    public synchronized String getLoginUser() {
        return loginUser;
    }

    /** Server time in seconds: the server is this machine. */
    public long getServerTime() {
        return System.currentTimeMillis() / 1000;
    }

    public synchronized void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        Account account = self();
        if (account == null) {
            callback.onError(6014, "not logged in");
            return;
        }
        account.profile = info;
        callback.onSuccess();
    }

    /** Puts the message last in the conversation that the user has with the other user. */
    synchronized V2TIMConversation conversation(String userID, String otherUserID, V2TIMMessage lastMessage) {
        Account account = accounts.computeIfAbsent(userID, id -> new Account());
        V2TIMConversation conversation =
                account.conversations.computeIfAbsent("c2c_" + otherUserID, id -> new V2TIMConversation(otherUserID));
        conversation.lastMessage = lastMessage;
        return conversation;
    }

    /**
     * The chat servers' side of conversation groups, which the app's backend (stubs/backend) drives: puts
     * the user's conversation with the other user into the group (it is kept before its first message
     * arrives) or takes it out. The logged-in user's conversation listeners hear of the change.
     */
    public void groupConversation(String userID, String otherUserID, String groupName, boolean add) {
        V2TIMConversation conversation;
        synchronized (this) {
            Account account = accounts.computeIfAbsent(userID, id -> new Account());
            if (add && !account.conversationGroups.contains(groupName)) account.conversationGroups.add(groupName);
            String id = "c2c_" + otherUserID;
            conversation = add ? account.conversations.computeIfAbsent(id, key -> new V2TIMConversation(otherUserID))
                    : account.conversations.get(id);
            if (conversation == null) return;
            conversation.groups.remove(groupName);
            if (add) conversation.groups.add(groupName);
            if (!userID.equals(loginUser)) return;
        }
        for (V2TIMConversationListener listener : conversationListeners) {
            listener.onConversationChanged(java.util.Collections.singletonList(conversation));
        }
    }

    /**
     * The chat servers' side of profiles, which the app's backend (stubs/backend) drives: the user's name
     * and picture as the app's server has them, kept until the user or the backend sets others.
     */
    public synchronized void userProfile(String userID, String nickName, String faceUrl) {
        V2TIMUserFullInfo profile = new V2TIMUserFullInfo();
        profile.setNickname(nickName);
        profile.setFaceUrl(faceUrl);
        accounts.computeIfAbsent(userID, id -> new Account()).profile = profile;
    }

    /** Profiles of the given users, as each last set them (empty for a user never seen). */
    public synchronized void getUsersInfo(List<String> userIDList, V2TIMValueCallback<? super List<V2TIMUserFullInfo>> callback) {
        List<V2TIMUserFullInfo> found = new ArrayList<>();
        for (String userID : userIDList) {
            Account account = accounts.get(userID);
            V2TIMUserFullInfo info = new V2TIMUserFullInfo();
            info.userID = userID;
            if (account != null) {
                info.setNickname(account.profile.getNickName());
                info.setFaceUrl(account.profile.getFaceUrl());
            }
            found.add(info);
        }
        callback.onSuccess(found);
    }

    /** The logged-in user's data, or null when nobody is logged in. */
    synchronized Account self() {
        if (loginUser == null) return null;
        return accounts.computeIfAbsent(loginUser, id -> new Account());
    }
}
