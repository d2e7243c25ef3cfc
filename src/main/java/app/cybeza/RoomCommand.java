package app.cybeza;

/**
 * Every room command must supply the text returned by getLabel.
 */
public abstract class RoomCommand {
    public abstract String getLabel();
}
