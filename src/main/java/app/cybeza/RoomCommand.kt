package app.cybeza;

/**
 * Every room command names the room it is for.
 */
public abstract class RoomCommand {
    public abstract val roomId: String
}
