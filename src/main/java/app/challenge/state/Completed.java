/*
 * A ChallengeState that carries only a click handler. Equality, hash and text form all come from
 * that one handler.
 */
package app.challenge.state;

import app.balancehistory.compose.ActionDispatcher;

public final class Completed extends ChallengeState {
	public final ActionDispatcher onClickMoreChallenges;

	public Completed(ActionDispatcher onClickMoreChallenges) {
		this.onClickMoreChallenges = onClickMoreChallenges;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof Completed)) return false;
		// Two instances are equal when their handlers are equal. A null handler makes equals and
		// hashCode throw NullPointerException.
		return this.onClickMoreChallenges.equals(((Completed) obj).onClickMoreChallenges);
	}

	@Override
	public final int hashCode() {
		return this.onClickMoreChallenges.hashCode();
	}

	@Override
	public final String toString() {
		return "Completed(onClickMoreChallenges=" + this.onClickMoreChallenges + ')';
	}
}
