/*
 * Empty abstract base type that declares no members of its own.
 */
package achievement;

public abstract class TextUnits {}
