/*
 * A ChallengeResult holding only a retry CommitAction. Equality, hash and text form depend solely
 * on that action.
 */
package app.challenge.state;

import app.streak.check.CommitAction;

public final class Failed extends ChallengeResult {
	public final CommitAction onClickRetry;

	public Failed(CommitAction onClickRetry) {
		this.onClickRetry = onClickRetry;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof Failed)) return false;
		// Compares only onClickRetry, so a null action throws NullPointerException here.
		return this.onClickRetry.equals(((Failed) obj).onClickRetry);
	}

	@Override
	public final int hashCode() {
		return this.onClickRetry.hashCode();
	}

	@Override
	public final String toString() {
		return "Failed(onClickRetry=" + this.onClickRetry + ')';
	}
}
