/*
 * Value holder pairing a CallbackDispatcher and an AskBebeQuestionHandler, with equality, hashing
 * and text built from both fields in that order.
 */
package app.syvetia.state;

final public class SyveTiaAskBebeViewState {
	public final CallbackDispatcher onVisibleStateChange;
	public final AskBebeQuestionHandler onRouterToAskBebeAiChat;
    
    public SyveTiaAskBebeViewState(CallbackDispatcher onVisibleStateChange, AskBebeQuestionHandler onRouterToAskBebeAiChat) {
        this.onVisibleStateChange = onVisibleStateChange;
		this.onRouterToAskBebeAiChat = onRouterToAskBebeAiChat;
    }
    
    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once; otherwise both fields must be equal, and a null
        // field in this object throws NullPointerException.
        if (this != obj) {
            if(obj instanceof SyveTiaAskBebeViewState) {
				SyveTiaAskBebeViewState other = (SyveTiaAskBebeViewState) obj;
				return (onVisibleStateChange.equals(other.onVisibleStateChange)) && (onRouterToAskBebeAiChat.equals(other.onRouterToAskBebeAiChat));
			}
			return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // The hash is 31 times the first field's hash plus the second's, e.g. 2 and 5 give 67, so
        // equal states hash alike.
        int i = ((this.onVisibleStateChange.hashCode()) * 31);
		return (i + this.onRouterToAskBebeAiChat.hashCode());
    }
    
    @Override
    public final String toString() {
        // String.valueOf prints a null field as "null" instead of throwing.
        String onVisibleStateChange = String.valueOf(this.onVisibleStateChange);
		String routerToAskBebeAiChat = String.valueOf(this.onRouterToAskBebeAiChat);
		return "SyveTiaAskBebeViewState(onVisibleStateChange=".concat(onVisibleStateChange).concat(", onRouterToAskBebeAiChat=").concat(routerToAskBebeAiChat).concat(")");
    }
}
