package app.cybeza;

/**
 * Every room command names the room it is for.
 */
public abstract class RoomCommand {
    public abstract val roomId: String

    /** The request and user a line-up command is about; empty for other commands. */
    public open val requestId: String get() = ""
    public open val userId: String get() = ""
}
