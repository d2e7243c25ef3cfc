/*
 * Two coroutine bodies share one class, and classId picks between them. Body 0 receives a
 * BibleVersion and reloads today's date when no detail is loaded or its devotional uses a
 * different version. Body 1 receives a CoroutineScope and starts two FailedPageRetryCoroutine
 * instances on it. create copies the classId into a fresh instance and stores its argument in
 * value. invoke then runs invokeSuspend once on that instance. Neither body suspends; both return
 * Unit.
 */
package app.challenge.state;

import app.model.BibleVersion;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SyncSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
	public final int classId;
	/**
	 * Set by create: a BibleVersion for classId 0, a CoroutineScope for any other id.
	 */
	public Object value;
	public final DayViewModel viewModel;

	public SyncSuspendLambda(DayViewModel dayViewModel, Continuation continuation, int i) {
		super(2, continuation);
		this.classId = i;
		this.viewModel = dayViewModel;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		// Any classId other than 0 is treated as 1.
		switch (this.classId) {
			case 0:
				SyncSuspendLambda syncSuspendLambda = new SyncSuspendLambda(this.viewModel, continuation, 0);
				syncSuspendLambda.value = obj;
				return syncSuspendLambda;
			default:
				SyncSuspendLambda syncSuspendLambda2 = new SyncSuspendLambda(this.viewModel, continuation, 1);
				syncSuspendLambda2.value = obj;
				return syncSuspendLambda2;
		}
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (this.classId) {
			case 0:
				BibleVersion bibleVersion = (BibleVersion) obj;
				Unit unit = Unit.INSTANCE;
				SyncSuspendLambda syncSuspendLambda = (SyncSuspendLambda) create(bibleVersion, (Continuation) obj2);
				// The result of invokeSuspend is discarded; invoke always returns Unit.
				syncSuspendLambda.invokeSuspend(unit);
				return unit;
			default:
				CoroutineScope coroutineScope = (CoroutineScope) obj;
				Unit unit2 = Unit.INSTANCE;
				SyncSuspendLambda syncSuspendLambda2 = (SyncSuspendLambda) create(coroutineScope, (Continuation) obj2);
				syncSuspendLambda2.invokeSuspend(unit2);
				return unit2;
		}
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		int i = this.classId;
		Unit unit = Unit.INSTANCE;
		DayViewModel dayViewModel = this.viewModel;
		switch (i) {
			case 0:
				BibleVersion bibleVersion = (BibleVersion) this.value;
				CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
				n1.u2bb_2.ʻˊ(obj);
				TodayDetail currentDetail = dayViewModel.getTodayDetail();
				// Versions are compared by reference with !=, so a missing detail and a different
				// instance both lead to a reload.
				if (currentDetail == null || bibleVersion != currentDetail.getMorningDevotionalTaskState().devotionalDetail.getBibleVersion()) {
					dayViewModel.loadDate(TodayNamesKt.today(TodayTaskViewModel.Companion));
				}
				return unit;
			default:
				CoroutineScope coroutineScope = (CoroutineScope) this.value;
				CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
				n1.u2bb_2.ʻˊ(obj);
				// Both starts use this coroutine's received scope and differ only in the id
				// passed, 1 and then 2.
				z9.u2bfu2bf_2.ʽʽ(coroutineScope, null, null, new FailedPageRetryCoroutine(dayViewModel, null, 1), 3);
				z9.u2bfu2bf_2.ʽʽ(coroutineScope, null, null, new FailedPageRetryCoroutine(dayViewModel, null, 2), 3);
				return unit;
		}
	}
}
