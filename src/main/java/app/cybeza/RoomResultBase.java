/*
 * Abstract RoomResult subtype, adding no members of its own.
 */
package app.cybeza;

public abstract class RoomResultBase extends RoomResult {
}
