package conversationstate

/** A conversation page's header state, under the name the compiled lambdas use. */
typealias ConversationState = ConversationScreenState
