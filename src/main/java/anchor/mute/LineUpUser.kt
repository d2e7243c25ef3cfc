/*
 * Identifies a line-up entry by user id and request id.
 */
package anchor.mute

internal data class LineUpUser(
    val userId: String,
    val requestId: String
)
