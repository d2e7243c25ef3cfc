/*
 * Turns a two-argument function that receives a number into a call to the view model's onTick.
 * invoke boxes the number as a Long, builds a fresh instance through create, and runs
 * invokeSuspend once with Unit. Both classId values behave the same way: call onTick, return Unit,
 * never suspend.
 */
package app.progress.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TickSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
	public final int classId;
	public final BaseChallengeViewModel viewModel;

	public TickSuspendLambda(BaseChallengeViewModel baseChallengeViewModel, Continuation continuation, int i) {
		super(2, continuation);
		this.classId = i;
		this.viewModel = baseChallengeViewModel;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		switch (this.classId) {
			case 0:
				// The received argument is not stored, so the tick value never reaches onTick.
				return new TickSuspendLambda(this.viewModel, continuation, 0);
			default:
				return new TickSuspendLambda(this.viewModel, continuation, 1);
		}
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (this.classId) {
			case 0:
				// The first argument must be a Number, or a ClassCastException follows. Any Number
				// subtype is accepted and narrowed by longValue.
				long longValue = ((Number) obj).longValue();
				Unit unit = Unit.INSTANCE;
				TickSuspendLambda tickSuspendLambda = (TickSuspendLambda) create(Long.valueOf(longValue), (Continuation) obj2);
				// The result of invokeSuspend is discarded; invoke returns Unit.
				tickSuspendLambda.invokeSuspend(unit);
				return unit;
			default:
				long longValue2 = ((Number) obj).longValue();
				Unit unit2 = Unit.INSTANCE;
				TickSuspendLambda tickSuspendLambda2 = (TickSuspendLambda) create(Long.valueOf(longValue2), (Continuation) obj2);
				tickSuspendLambda2.invokeSuspend(unit2);
				return unit2;
		}
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		int i = this.classId;
		Unit unit = Unit.INSTANCE;
		BaseChallengeViewModel baseChallengeViewModel = this.viewModel;
		switch (i) {
			case 0:
				CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
				n1.u2bb_2.ʻˊ(obj);
				baseChallengeViewModel.onTick();
				return unit;
			default:
				CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
				n1.u2bb_2.ʻˊ(obj);
				baseChallengeViewModel.onTick();
				return unit;
		}
	}
}
