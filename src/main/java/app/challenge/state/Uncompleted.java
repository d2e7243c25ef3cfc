/*
 * A ChallengeState that pairs a Question with its click handler. Equality and hashing use both
 * fields.
 */
package app.challenge.state;

import app.cybeza.ActionRunner;

public final class Uncompleted extends ChallengeState {
	public static int flag = 1;
	public final Question question;
	public final ActionRunner onClickQuestion;

	public Uncompleted(Question question, ActionRunner onClickQuestion) {
		this.question = question;
		this.onClickQuestion = onClickQuestion;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof Uncompleted)) return false;
		Uncompleted value = (Uncompleted) obj;
		// Both fields must be equal; a null field makes this throw NullPointerException.
		return this.question.equals(value.question) && this.onClickQuestion.equals(value.onClickQuestion);
	}

	@Override
	public final int hashCode() {
		// Equal to question hash times 31 plus handler hash, the usual two-field combination.
		return this.onClickQuestion.hashCode() + (this.question.hashCode() * 31);
	}

	@Override
	public final String toString() {
		return "Uncompleted(question=" + this.question + ", onClickQuestion=" + this.onClickQuestion + ')';
	}
}
