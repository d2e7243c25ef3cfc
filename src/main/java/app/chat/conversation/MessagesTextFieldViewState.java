/*
 * Bundles the state of a message text field with its value-change and send callbacks, and
 * compares, hashes and prints all three together.
 */
package app.chat.conversation;

import app.sending.SendTextMessageCallback;
import app.textfield.ValueChangeCallback;
import androidx.compose.runtime.State;

public final class MessagesTextFieldViewState {
    public final State valueState;
    public final ValueChangeCallback onValueChange;
    public final SendTextMessageCallback sendTextMessage;

    public MessagesTextFieldViewState(State valueState, ValueChangeCallback valueChange, SendTextMessageCallback sendCallback) {
        this.valueState = valueState;
        this.onValueChange = valueChange;
        this.sendTextMessage = sendCallback;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality uses each field's own equals, so two view states built with separately created
        // callbacks are equal only if those callbacks define equality themselves.
        return this == obj || ((obj instanceof MessagesTextFieldViewState) && this.valueState.equals(((MessagesTextFieldViewState) obj).valueState) && this.onValueChange.equals(((MessagesTextFieldViewState) obj).onValueChange) && this.sendTextMessage.equals(((MessagesTextFieldViewState) obj).sendTextMessage));
    }

    @Override
    public final int hashCode() {
        // With hashes a, b and c for value, change and send, the result is (a*31 + b)*31 + c, and
        // int overflow wraps around.
        return this.sendTextMessage.hashCode() + ((this.onValueChange.hashCode() + (this.valueState.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "MessagesTextFieldViewState(valueState=" + this.valueState + ", onValueChange=" + this.onValueChange + ", sendTextMessage=" + this.sendTextMessage + ")";
    }
}
