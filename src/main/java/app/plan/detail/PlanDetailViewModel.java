package app.plan.detail;

import amen.blessed.app.base.router.PlanDetailNavigation;
import androidx.lifecycle.ViewModelKt;
import app.api.BaseViewModel;
import app.blessed.lambdas.PlaybackCoroutine;
import app.chat.ui.ComposeScreenLambda;
import app.di.DependencyResolver;
import app.gate.PlaybackGate;
import app.media.MediaViewModel;
import app.playback.PlaybackPolicy;
import z9.u2bfu2bf_2;

public final class PlanDetailViewModel extends BaseViewModel {
	public final long startTime;

	public final PlanDetailNavigation navigation;

	public final MediaViewModel mediaViewModel;

	public final u5d9u2cb.u2bbu2bc_2 remindDialogState;

	public final u5d9u1d4e.u2bd_2 stateHolder;

	public boolean isLoading;

	public PlanDetailViewModel(PlanDetailNavigation planDetailNavigation) {
		this.navigation = planDetailNavigation;
		this.mediaViewModel = (MediaViewModel) new DependencyResolver(MediaViewModel.class).resolve();
		ComposeScreenLambda lambda = new ComposeScreenLambda(this, 19);
		this.stateHolder = new u5d9u1d4e.u2bd_2(-887774983, lambda, true);
		// Holds the plan id from navigation, or 0 when navigation is null.
		this.startTime = this.navigation != null ? this.navigation.planId : 0L;
		this.remindDialogState = androidx.compose.runtime.u2be_2.ˎ(RemindDialogState.visible);
		// Loading starts inside the constructor, after every field has been assigned.
		this.loadPlanDetail();
	}

	public static boolean isPlaybackAllowed() {
		// Resolves the policy on every call, so no result is kept here.
		return ((PlaybackGate) (PlaybackPolicy) new DependencyResolver(PlaybackPolicy.class).resolve()).isAllowed();
	}

	public final void loadPlanDetail() {
		// The work is tied to viewModelScope, which is cancelled when the view model is cleared.
		u2bfu2bf_2.ʽʽ(ViewModelKt.getViewModelScope(this), null, null, new PlaybackCoroutine(this, null, 17), 3);
	}
}
