/*
 * Runs one short, non-suspending action for one of several screens or view models, packaged as a
 * one-argument suspend lambda. invoke builds a fresh copy through create, bound to the given
 * continuation and keeping the same receiver and caseIndex, then runs that copy's invokeSuspend
 * with Unit. invokeSuspend passes the incoming result to Outcome.throwOnFailure and then
 * dispatches on caseIndex. Cases 1 to 4 and 6 hide a loading dialog; the other numbered cases
 * launch work, start a collector, run an animation, show a toast or set a state flag to false; any
 * other index invokes the receiver as a Function0.
 */
package amen.blessed.app.prayer.internal.blessing.main.logic;

import amen.blessed.app.R;
import app.api.BaseViewModel;
import app.order.FellowshipLiveViewModel;
import app.quiz.home2.QuizHomeViewModel2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import results.Outcome;
import animation.AnimationHost;
import blessing.PrayerBlessingViewModel;
import app.quiz.home2.FlawlessVictoryCollector;
import androidx.compose.runtime.MutableState;
import app.quiz.state.ChallengeAnswersViewModel;
import app.bible.BibleBaseActivity;
import quiz.QuizChallengeViewModel;
import app.verse.player.VersePlayerViewModel;

// One suspend lambda class shared by several call sites; caseIndex picks the receiver and the action.
public final class PrayerCoroutine extends SuspendLambda implements Function1<Object, Object> {
    /**
     * Typed only as Object, so its real class must match caseIndex: create and invokeSuspend cast
     * it to the type that case expects.
     */
    public final Object receiver;
	/**
	 * Values 0 to 9 select a named case; any other value falls through to the Function0 path,
	 * which create renumbers as 10.
	 */
	public final int caseIndex;

	public PrayerCoroutine(Object receiver,  Continuation continuation, int caseIndex) {
		// Arity 1 matches Function1, whose single argument is the completion continuation.
		super(1, continuation);
		this.caseIndex = caseIndex;
        this.receiver = receiver;
	}


	@Override
	@SuppressWarnings({"MissingJavadoc"})
	public final Continuation create(Continuation completion) {
        // Each case casts the receiver before copying it, so a receiver of the wrong type fails
        // with ClassCastException as soon as the coroutine is created.
        switch (caseIndex){
            case 0:
                return new PrayerCoroutine((BlessingController) this.receiver, completion, 0);
                case 6:
                return new PrayerCoroutine((QuizHomeViewModel2) this.receiver, completion, 6);
                case 7:
                return new PrayerCoroutine((FellowshipLiveViewModel) this.receiver, completion, 7);
                case 5:
                return new PrayerCoroutine((FlawlessVictoryCollector) this.receiver, completion, 5);
                case 8:
                return new PrayerCoroutine((AnimationHost) this.receiver, completion, 8);
                case 9:
                return new PrayerCoroutine((PrayerBlessingViewModel) this.receiver, completion, 9);
                case 1:
                return new PrayerCoroutine((BibleBaseActivity) this.receiver, completion, 1);
                case 2:
                return new PrayerCoroutine((VersePlayerViewModel) this.receiver, completion, 2);
                case 3:
                return new PrayerCoroutine((ChallengeAnswersViewModel) this.receiver, completion, 3);
                case 4:
                return new PrayerCoroutine((QuizChallengeViewModel) this.receiver, completion, 4);
        }
		// Any caseIndex outside 0 to 9 lands here; the copy is tagged 10, so it keeps taking the
		// default paths in invoke and invokeSuspend.
		return new PrayerCoroutine((Function0) this.receiver, completion, 10);
	}

    @Override
    @SuppressWarnings({"MissingJavadoc"})
    public final Object invoke(Object completion) {
        // Every branch starts the copy returned by create with Unit, so the action runs at once
        // and its result is returned. For example, caseIndex 7 copies the FellowshipLiveViewModel
        // receiver and shows the toast.
        switch (caseIndex){
            case 0:
                return ((PrayerCoroutine)this.create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((PrayerCoroutine)this.create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((PrayerCoroutine)this.create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((PrayerCoroutine)this.create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((PrayerCoroutine)this.create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((PrayerCoroutine)this.create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((PrayerCoroutine)this.create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((PrayerCoroutine)this.create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((PrayerCoroutine)this.create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((PrayerCoroutine)this.create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
        return ((PrayerCoroutine)this.create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

	@Override
	@SuppressWarnings({"MissingJavadoc", "MagicNumber"})
	public final Object invokeSuspend(Object result) {
        // Cases 0 to 9 each make one call and then return Unit without suspending.
        final Unit u = Unit.INSTANCE;
        final CoroutineSingletons suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
		switch (caseIndex){
            case 0:
                Outcome.throwOnFailure(result);
                // Case 0 hands the BlessingController to the static LaunchInViewModelScope call on
                // LaunchInViewModelScopeKt.
                LaunchInViewModelScopeKt.LaunchInViewModelScope((BlessingController)receiver);
                return u;
            case 6:
                Outcome.throwOnFailure(result);
                ((QuizHomeViewModel2)receiver).getLoadingDialogState().hide();
                return u;
            case 7:
                Outcome.throwOnFailure(result);
                // Case 7 needs only the static showToastRes call; its FellowshipLiveViewModel
                // receiver is cast in create but not read here.
                BaseViewModel.showToastRes(R.string.we_ll_notify_you_when_this_livestream_starts);
                return u;
            case 5:
                Outcome.throwOnFailure(result);
                ((FlawlessVictoryCollector)receiver).start();
                return u;
            case 8:
                Outcome.throwOnFailure(result);
                AnimationHost.runAnimation((AnimationHost)receiver);
                return u;
            case 9:
                Outcome.throwOnFailure(result);
                ((MutableState) ((PrayerBlessingViewModel)receiver).holder.state).setValue(false);
                return u;
		    case 1:
                Outcome.throwOnFailure(result);
                ((BibleBaseActivity)receiver).getLoadingDialogState().hide();
                return u;
            case 2:
                Outcome.throwOnFailure(result);
                ((VersePlayerViewModel)receiver).getLoadingDialogState().hide();
                return u;
            case 3:
                Outcome.throwOnFailure(result);
                ((ChallengeAnswersViewModel)receiver).getLoadingDialogState().hide();
                return u;
            case 4:
                Outcome.throwOnFailure(result);
                ((QuizChallengeViewModel)receiver).getLoadingDialogState().hide();
                return u;
        }
		Outcome.throwOnFailure(result);
		// The default path returns whatever the Function0 returns instead of Unit, so the caller
		// of invoke receives that value.
		return ((Function0)receiver).invoke();
	}
}
