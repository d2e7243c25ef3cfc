/*
 * Declares an empty abstract class with no members or behavior.
 */
package app.livestream.schedule;

public abstract class TopBarMarker {}
