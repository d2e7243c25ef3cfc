package app.quiz.home2

/**
 * What the quiz home shows: [Idle] while it loads, the current image challenge (ChallengeDetail),
 * or a retry after loading failed (FailedState).
 */
sealed class ColorStop
