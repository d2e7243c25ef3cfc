package app.cybeza

/**
 * Base of the typed room events parsed from the room's IM messages (RoomResult, RoomActionBase);
 * each event's label is the id of the room it belongs to.
 */
abstract class BlessingMessage {
    abstract fun getLabel(): String
}
