package social

/** The greet-tag stage of a chat with another user (the server's type 1, 2, 3; anything else is empty). */
enum class RelationStatus {
    empty,
    sayHello,
    stranger,
    friends,
}
