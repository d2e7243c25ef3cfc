/*
 * Abstract base with no members; Completed and Uncompleted both extend it.
 */
package app.challenge.state;

public abstract class ChallengeState {
}
