/*
 * Holds the suspended state of CountdownViewModel.selectTask: the label bits, the last result, and
 * the flow and loadingFlag values kept across a suspension.
 */
package app.challenge.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateLoadContinuation extends ContinuationImpl {
	public TodayDetail flow;
	public Object result;
	public int labelBits;
	public boolean loadingFlag;
	public final CountdownViewModel owner;

	public StateLoadContinuation(CountdownViewModel owner, ContinuationImpl continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// The sign bit is set before selectTask is re-entered with null arguments and this
		// continuation.
		this.labelBits |= Integer.MIN_VALUE;
		return CountdownViewModel.selectTask(this.owner, null, null, false, this);
	}
}
