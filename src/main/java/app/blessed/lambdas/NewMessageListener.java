/*
 * Passes each incoming IM message to ConversationRepository.eventBus as a ChatMessage. A null
 * message is dropped, and so is any message that IntentExtraReader.readChatMessage cannot turn
 * into a ChatMessage.
 */
package app.blessed.lambdas;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMMessage;

import chat.ChatMessage;

import readers.IntentExtraReader;

public final class NewMessageListener extends V2TIMAdvancedMsgListener {
    @Override // com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
    public final void onRecvNewMessage(V2TIMMessage v2TIMMessage) {
        ChatMessage chatMessage;
        if (v2TIMMessage == null || (chatMessage = IntentExtraReader.readChatMessage(v2TIMMessage)) == null) {
            return;
        }
        ConversationRepository.eventBus.onNewMessage(chatMessage);
    }
}
