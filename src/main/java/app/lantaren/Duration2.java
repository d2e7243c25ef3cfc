/*
 * Abstract base with no members, extended here by FixedDuration.
 */
package app.lantaren;

public abstract class Duration2 {
}
