/*
 * Immutable value holding a count of consecutive correct answers, with equals and hashCode based
 * only on that count.
 */
package quiz;

import app.util2.StringHashHelpers;

public final class ConsecutiveCorrectState {
    public final int consecutiveCorrectAnswers;

    public ConsecutiveCorrectState(int consecutiveCorrectAnswers) {
        this.consecutiveCorrectAnswers = consecutiveCorrectAnswers;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof quiz.ConsecutiveCorrectState)) {
            return false;
        }
        quiz.ConsecutiveCorrectState other = (quiz.ConsecutiveCorrectState) obj;
        return this.consecutiveCorrectAnswers == other.consecutiveCorrectAnswers;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.consecutiveCorrectAnswers);
    }

    @Override
    public final String toString() {
        return StringHashHelpers.concatIntStrings(this.consecutiveCorrectAnswers, "QuizChallengeLottieViewState(theNumberOfConsecutiveCorrectAnswers=", ")");
    }
}
