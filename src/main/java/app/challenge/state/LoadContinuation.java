package app.challenge.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
	public int label;
	public Object result;
	public final TodayTaskViewModel owner;

	public LoadContinuation(TodayTaskViewModel owner, ContinuationImpl continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// The sign bit tells completeSession to resume from this state, and the null argument is
		// ignored.
		this.label |= Integer.MIN_VALUE;
		return this.owner.completeSession(null, this);
	}
}
