/*
 * Room event with an alert text, labelled by its room id through getLabel.
 */
package app.cybeza

data class AlertEvent(
    private val roomId: String,

    val alert: String
) : RoomResult() {
    override fun getLabel(): String {
        return roomId
    }

    override fun toString(): String {
        return "Alert(roomId=$roomId, alert=$alert)"
    }
}
