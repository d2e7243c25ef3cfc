// Stand-in for the Tencent Chat (IM) SDK's V2TIMMessageManager: messages kept by the in-process server
// of V2TIMManager. A one-to-one message that the logged-in user sends goes into both users'
// conversations; listeners of the logged-in user hear of it (a new message only when it is addressed
// to that user), and the other user finds it on logging in. Group messages are not supported.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class V2TIMMessageManager {
    private final V2TIMManager server;

    V2TIMMessageManager(V2TIMManager server) {
        this.server = server;
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (!server.messageListeners.contains(listener)) server.messageListeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        server.messageListeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(new V2TIMTextElem(text), null);
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return new V2TIMMessage(null, new V2TIMCustomElem(data));
    }

    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
            boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<? super V2TIMMessage> callback) {
        String sender = server.getLoginUser();
        if (sender == null) {
            callback.onError(6014, "not logged in");
            return null;
        }
        if (receiver == null || receiver.isEmpty() || (groupID != null && !groupID.isEmpty())) {
            callback.onError(6017, "only one-to-one messages are supported");
            return null;
        }
        V2TIMConversation own;
        boolean isNew;
        synchronized (server) {
            message.msgID = UUID.randomUUID().toString();
            message.sender = sender;
            message.receiver = receiver;
            message.timestamp = server.getServerTime();
            message.order = ++server.messageCount;
            server.messages.put(message.msgID, message);
            V2TIMManager.Account self = server.self();
            isNew = !self.conversations.containsKey("c2c_" + receiver);
            own = server.conversation(sender, receiver, message);
            if (!receiver.equals(sender)) server.conversation(receiver, sender, message).unreadCount++;
        }
        List<V2TIMConversation> changed = Collections.singletonList(own);
        for (V2TIMConversationListener listener : server.conversationListeners) {
            if (isNew) listener.onNewConversation(changed);
            else listener.onConversationChanged(changed);
        }
        if (receiver.equals(sender)) {
            for (V2TIMAdvancedMsgListener listener : server.messageListeners) {
                listener.onRecvNewMessage(message);
            }
        }
        callback.onSuccess(message);
        return message.msgID;
    }

    public void modifyMessage(V2TIMMessage message, V2TIMCompleteCallback<? super V2TIMMessage> callback) {
        synchronized (server) {
            if (!server.messages.containsKey(message.getMsgID())) {
                callback.onComplete(6004, "message not found", message);
                return;
            }
            server.messages.put(message.getMsgID(), message);
        }
        callback.onComplete(0, "", message);
    }

    public void findMessages(List<String> messageIDList, V2TIMValueCallback<? super List<V2TIMMessage>> callback) {
        List<V2TIMMessage> found = new ArrayList<>();
        synchronized (server) {
            for (String id : messageIDList) {
                V2TIMMessage message = server.messages.get(id);
                if (message != null) found.add(message);
            }
        }
        callback.onSuccess(found);
    }

    /** Whether the message is one of the two users' one-to-one messages, sent either way. */
    private static boolean between(V2TIMMessage message, String user, String other) {
        return (user.equals(message.sender) && other.equals(message.receiver))
                || (other.equals(message.sender) && user.equals(message.receiver));
    }

    /** Whether the message is between the two users and still in the account's history (not deleted by it). */
    private static boolean kept(V2TIMManager.Account account, V2TIMMessage message, String user, String other) {
        return between(message, user, other) && !account.deletedMsgIDs.contains(message.msgID);
    }

    /**
     * Deletes the messages from the logged-in user's history; the other user keeps them. The logged-in
     * user's conversation whose last message is one of them then has the newest message left to that
     * user as its last (none: null).
     */
    public void deleteMessages(List<V2TIMMessage> messages, V2TIMCallback callback) {
        V2TIMManager.Account account = server.self();
        if (account == null) {
            callback.onError(6014, "not logged in");
            return;
        }
        synchronized (server) {
            for (V2TIMMessage message : messages) {
                account.deletedMsgIDs.add(message.getMsgID());
            }
            for (V2TIMConversation conversation : account.conversations.values()) {
                V2TIMMessage gone = conversation.lastMessage;
                if (gone == null || !messages.contains(gone)) continue;
                conversation.lastMessage = null;
                for (V2TIMMessage left : server.messages.values()) {
                    if (kept(account, left, gone.sender, gone.receiver)
                            && (conversation.lastMessage == null || left.order > conversation.lastMessage.order)) {
                        conversation.lastMessage = left;
                    }
                }
            }
        }
        callback.onSuccess();
    }

    /**
     * The logged-in user's one-to-one messages with the user that the logged-in user has not deleted,
     * newest first: up to count of those older than lastMsg (all when lastMsg is null).
     */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
            V2TIMValueCallback<? super List<V2TIMMessage>> callback) {
        String self = server.getLoginUser();
        if (self == null) {
            callback.onError(6014, "not logged in");
            return;
        }
        List<V2TIMMessage> found = new ArrayList<>();
        synchronized (server) {
            V2TIMManager.Account account = server.self();
            for (V2TIMMessage message : server.messages.values()) {
                if (kept(account, message, self, userID) && (lastMsg == null || message.order < lastMsg.order)) found.add(message);
            }
        }
        found.sort((a, b) -> Long.compare(b.order, a.order));
        callback.onSuccess(new ArrayList<>(found.subList(0, Math.min(count, found.size()))));
    }

    /** Deletes the logged-in user's one-to-one messages with the user from that user's history; the other user keeps them. */
    public void clearC2CHistoryMessage(String userID, V2TIMCallback callback) {
        String self = server.getLoginUser();
        if (self == null) {
            callback.onError(6014, "not logged in");
            return;
        }
        synchronized (server) {
            for (V2TIMMessage message : server.messages.values()) {
                if (between(message, self, userID)) server.self().deletedMsgIDs.add(message.msgID);
            }
            // The conversation stays, without a last message.
            V2TIMConversation conversation = server.self().conversations.get("c2c_" + userID);
            if (conversation != null) conversation.lastMessage = null;
        }
        callback.onSuccess();
    }

    /** Marks the messages the user sent to the logged-in user as read. */
    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        V2TIMManager.Account account = server.self();
        if (account == null) {
            callback.onError(6014, "not logged in");
            return;
        }
        V2TIMConversation conversation;
        synchronized (server) {
            conversation = account.conversations.get("c2c_" + userID);
            if (conversation != null) conversation.unreadCount = 0;
        }
        if (conversation != null) {
            for (V2TIMConversationListener listener : server.conversationListeners) {
                listener.onConversationChanged(Collections.singletonList(conversation));
            }
        }
        callback.onSuccess();
    }

    /** The logged-in user's receive option for each of the given users (0, receive, when never set). */
    public void getC2CReceiveMessageOpt(List<String> userIDList, V2TIMValueCallback<? super Map<String, Integer>> callback) {
        V2TIMManager.Account account = server.self();
        if (account == null) {
            callback.onError(6014, "not logged in");
            return;
        }
        Map<String, Integer> options = new HashMap<>();
        synchronized (server) {
            for (String userID : userIDList) options.put(userID, account.receiveOptions.getOrDefault(userID, 0));
        }
        callback.onSuccess(options);
    }

    /** Records the logged-in user's receive option for each of the given users. */
    public void setC2CReceiveMessageOpt(List<String> userIDList, int opt, V2TIMCallback callback) {
        V2TIMManager.Account account = server.self();
        if (account == null) {
            callback.onError(6014, "not logged in");
            return;
        }
        synchronized (server) {
            for (String userID : userIDList) {
                account.receiveOptions.put(userID, opt);
            }
        }
        callback.onSuccess();
    }
}
