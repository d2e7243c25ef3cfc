/*
 * Immutable holder of a user's id, name and avatar, compared by value.
 */
package app.donation

data class LineUpUser(
    val userId: String,
    val userName: String,
    val userAvatar: String,
)
