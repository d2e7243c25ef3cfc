/*
 * Abstract base with no members of its own; Failed extends it.
 */
package app.challenge.state;

public abstract class ChallengeResult {
}
