package app.model

/**
 * Role of the user in a live room; User maps the server's role code 0, 1, 2 onto this order.
 */
enum class RoomRole {
    Audience,
    Anchor,
    Admin
}
