/*
 * One barrage's ids, sender name, content and ColorStop state as an immutable value.
 */
package app.lantaren

data class LantaRenPickedBarrage(
    val id: Long,
    val messageId: String,
    val senderName: String,
    val content: String,
    val state: ColorStop,
)
