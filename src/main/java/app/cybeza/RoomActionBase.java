/*
 * Abstract BlessingMessage subtype whose subclasses each supply a label.
 */
package app.cybeza;

public abstract class RoomActionBase extends BlessingMessage {
    public abstract String getLabel2();
}
