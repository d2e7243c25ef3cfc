// Stand-in for the Tencent Chat (IM) SDK's V2TIMConversationManager: the logged-in user's
// conversations and conversation groups on the in-process server of V2TIMManager. Changes are told
// to the conversation listeners the app registers.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class V2TIMConversationManager {
    private final V2TIMManager server;

    V2TIMConversationManager(V2TIMManager server) {
        this.server = server;
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        if (!server.conversationListeners.contains(listener)) server.conversationListeners.add(listener);
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        server.conversationListeners.remove(listener);
    }

    public void getConversationList(List<String> conversationIDList, V2TIMValueCallback<? super List<V2TIMConversation>> callback) {
        V2TIMManager.Account account = server.self();
        if (account == null) {
            callback.onError(6014, "not logged in");
            return;
        }
        List<V2TIMConversation> found = new ArrayList<>();
        synchronized (server) {
            for (String id : conversationIDList) {
                V2TIMConversation conversation = account.conversations.get(id);
                if (conversation != null) found.add(conversation);
            }
        }
        callback.onSuccess(found);
    }

    /** A page of the logged-in user's conversations, newest last message first, from position nextSeq. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<? super V2TIMConversationResult> callback) {
        V2TIMManager.Account account = server.self();
        if (account == null) {
            callback.onError(6014, "not logged in");
            return;
        }
        List<V2TIMConversation> all;
        synchronized (server) {
            all = new ArrayList<>(account.conversations.values());
        }
        all.sort((a, b) -> Long.compare(order(b), order(a)));
        int from = (int) Math.min(nextSeq, all.size());
        int to = Math.min(from + count, all.size());
        callback.onSuccess(new V2TIMConversationResult(new ArrayList<>(all.subList(from, to)), to, to >= all.size()));
    }

    private static long order(V2TIMConversation conversation) {
        return conversation.lastMessage == null ? 0 : conversation.lastMessage.order;
    }

    public void getConversation(String conversationID, V2TIMValueCallback<? super V2TIMConversation> callback) {
        V2TIMManager.Account account = server.self();
        if (account == null) {
            callback.onError(6014, "not logged in");
            return;
        }
        V2TIMConversation conversation;
        synchronized (server) {
            conversation = account.conversations.get(conversationID);
        }
        if (conversation == null) callback.onError(6004, "conversation not found");
        else callback.onSuccess(conversation);
    }

    /**
     * clearMessages is ignored here, so the messages stay in history, whereas the Tencent Chat SDK
     * also clears them when it is true.
     */
    public void deleteConversationList(List<String> conversationIDList, boolean clearMessages,
            V2TIMValueCallback<? super List<V2TIMConversationOperationResult>> callback) {
        V2TIMManager.Account account = server.self();
        if (account == null) {
            callback.onError(6014, "not logged in");
            return;
        }
        List<V2TIMConversationOperationResult> results = new ArrayList<>();
        List<String> deleted = new ArrayList<>();
        synchronized (server) {
            for (String id : conversationIDList) {
                V2TIMConversation conversation = account.conversations.remove(id);
                if (conversation != null) deleted.add(id);
                results.add(new V2TIMConversationOperationResult(id, conversation == null ? 6004 : 0));
            }
        }
        if (!deleted.isEmpty()) {
            for (V2TIMConversationListener listener : server.conversationListeners) {
                listener.onConversationDeleted(deleted);
            }
        }
        callback.onSuccess(results);
    }

    public void getConversationGroupList(V2TIMValueCallback<? super List<String>> callback) {
        V2TIMManager.Account account = server.self();
        if (account == null) {
            callback.onError(6014, "not logged in");
            return;
        }
        synchronized (server) {
            callback.onSuccess(new ArrayList<>(account.conversationGroups));
        }
    }

    public void addConversationsToGroup(String groupName, List<String> conversationIDList,
            V2TIMValueCallback<? super List<V2TIMConversationOperationResult>> callback) {
        group(groupName, conversationIDList, true, callback);
    }

    public void deleteConversationsFromGroup(String groupName, List<String> conversationIDList,
            V2TIMValueCallback<? super List<V2TIMConversationOperationResult>> callback) {
        group(groupName, conversationIDList, false, callback);
    }

    private void group(String groupName, List<String> conversationIDList, boolean add,
            V2TIMValueCallback<? super List<V2TIMConversationOperationResult>> callback) {
        V2TIMManager.Account account = server.self();
        if (account == null) {
            callback.onError(6014, "not logged in");
            return;
        }
        List<V2TIMConversationOperationResult> results = new ArrayList<>();
        List<V2TIMConversation> changed = new ArrayList<>();
        synchronized (server) {
            if (add && !account.conversationGroups.contains(groupName)) account.conversationGroups.add(groupName);
            for (String id : conversationIDList) {
                V2TIMConversation conversation = account.conversations.get(id);
                if (conversation == null) {
                    results.add(new V2TIMConversationOperationResult(id, 6004));
                    continue;
                }
                boolean done = add ? !conversation.groups.contains(groupName) && conversation.groups.add(groupName)
                        : conversation.groups.remove(groupName);
                if (done) changed.add(conversation);
                results.add(new V2TIMConversationOperationResult(id, 0));
            }
        }
        changed(changed);
        callback.onSuccess(results);
    }

    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        update(conversationID, callback, conversation -> conversation.pinned = isPinned);
    }

    public void setConversationDraft(String conversationID, String draftText, V2TIMCallback callback) {
        update(conversationID, callback, conversation -> conversation.draftText = draftText);
    }

    private void update(String conversationID, V2TIMCallback callback, java.util.function.Consumer<V2TIMConversation> change) {
        V2TIMManager.Account account = server.self();
        if (account == null) {
            callback.onError(6014, "not logged in");
            return;
        }
        V2TIMConversation conversation;
        synchronized (server) {
            conversation = account.conversations.get(conversationID);
            if (conversation != null) change.accept(conversation);
        }
        if (conversation == null) {
            callback.onError(6004, "conversation not found");
            return;
        }
        changed(Collections.singletonList(conversation));
        callback.onSuccess();
    }

    private void changed(List<V2TIMConversation> conversations) {
        if (conversations.isEmpty()) return;
        for (V2TIMConversationListener listener : server.conversationListeners) {
            listener.onConversationChanged(conversations);
        }
    }
}
