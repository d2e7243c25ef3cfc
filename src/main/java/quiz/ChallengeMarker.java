/*
 * Empty abstract type with no members, usable only as a common supertype.
 */
package quiz;

public abstract class ChallengeMarker {
}
