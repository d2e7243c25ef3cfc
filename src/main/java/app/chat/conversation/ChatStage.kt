package app.chat.conversation

/**
 * Where a one-to-one chat stands: [empty] (nobody wrote yet), [stranger] (the other user wrote
 * first), [sayHello] (the signed-in user greeted) and [friends] (both are contacts). The order is
 * the one sendMessage switches on.
 */
enum class ChatStage {
    empty,
    stranger,
    sayHello,
    friends,
}
