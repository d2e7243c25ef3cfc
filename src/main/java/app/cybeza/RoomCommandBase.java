/*
 * An abstract RoomCommand that adds no members of its own.
 */
package app.cybeza;

public abstract class RoomCommandBase extends RoomCommand {
}
