/*
 * Abstract BlessingMessage subtype grouping room operation results.
 */
package app.cybeza;

public abstract class RoomResult extends BlessingMessage {
}
