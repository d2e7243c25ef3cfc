/*
 * Immutable value grouping a source string, two boolean flags and a LantaRenPageDetail.
 */
package app.lantaren

data class LantaRenPageParameter(
    val source: String,
    val screenRecorder: Boolean,
    val finishPageBackToRoomList: Boolean,
    val roomDetail: LantaRenPageDetail,
)
