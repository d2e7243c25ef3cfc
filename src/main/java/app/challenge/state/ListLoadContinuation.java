/*
 * Holds the suspended state of TodayTaskViewModel.loadAndShowTask: the resume label, the last
 * result, and the items and source locals saved across a suspension.
 */
package app.challenge.state;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListLoadContinuation extends ContinuationImpl {
	public int label;
	public Object result;
	public List items;
	public ChallengeSource source;
	public final TodayTaskViewModel owner;

	public ListLoadContinuation(TodayTaskViewModel owner, ContinuationImpl continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Marks the label with the sign bit before re-entering loadAndShowTask with this
		// continuation.
		this.label |= Integer.MIN_VALUE;
		return TodayTaskViewModel.loadAndShowTask(this.owner, null, this);
	}
}
