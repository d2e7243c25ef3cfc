/*
 * Abstract base type with no members of its own.
 */
package app.player.plan;

public abstract class PlayerSession {}
