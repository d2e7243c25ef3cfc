/*
 * Bundles a user's id and room role with an SDK app id and signature.
 */
package app.model

data class ChatRoomConfig(
    val userId: String,
    val userRole: RoomRole,
    val sdkAppId: Int,
    val sdkUserSign: String,
)
