/*
 * Abstract base for challenge screen states; FailedState extends it and the view model's screen
 * state holds it.
 */
package quiz;

public abstract class ChallengeState {
}
