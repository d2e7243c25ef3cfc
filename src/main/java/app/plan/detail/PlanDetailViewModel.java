/*
 * Holds the state of a plan detail page: it keeps the navigation argument, resolves a
 * MediaViewModel through DependencyResolver and starts loading the plan from its constructor. The
 * whole page state lives in one Compose MutableState, remindDialogState, which getUiState reads
 * and setUiState replaces. onPlanDescriptionExpand rebuilds that state through copy, play clicks
 * go through a CallbackDispatcher bound to onClickPlayBtn, and the active session comes from
 * PlanDetailPage.
 */
package app.plan.detail;

import amen.blessed.app.base.router.PlanDetailNavigation;
import androidx.lifecycle.ViewModelKt;
import app.api.BaseViewModel;
import app.blessed.lambdas.PlaybackCoroutine;
import app.chat.ui.ComposeScreenLambda;
import app.di.DependencyResolver;
import app.dispatch8.CallbackDispatcher;
import app.gate.PlaybackGate;
import app.media.MediaViewModel;
import app.playback.PlaybackPolicy;
import z9.u2bfu2bf_2;
import amen.blessed.app.base.models.Plan;
import amen.blessed.app.base.models.PlanSession;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function3;

public final class PlanDetailViewModel extends BaseViewModel {
	public final long startTime;

	public final PlanDetailNavigation navigation;

	public final MediaViewModel mediaViewModel;

	public final MutableState remindDialogState;

	public final u5d9u1d4e.u2bd_2 stateHolder;

	public boolean isLoading;

	public PlanDetailViewModel(PlanDetailNavigation planDetailNavigation) {
		this.navigation = planDetailNavigation;
		this.mediaViewModel = (MediaViewModel) new DependencyResolver(MediaViewModel.class).resolve();
		ComposeScreenLambda lambda = new ComposeScreenLambda(this, 19);
		this.stateHolder = new u5d9u1d4e.u2bd_2(-887774983, lambda, true);
		// Takes the plan id from the navigation argument, or 0L when the page was opened without
		// one.
		this.startTime = this.navigation != null ? this.navigation.planId : 0L;
		// The state starts as RemindDialogState.visible and is replaced later through setUiState.
		this.remindDialogState = androidx.compose.runtime.u2be_2.ˎ(RemindDialogState.visible);
		// Called last, after every field is assigned, because the load is handed this view model.
		this.loadPlanDetail();
	}

	public static boolean isPlaybackAllowed() {
		// Resolves PlaybackPolicy again on every call, then asks it as a PlaybackGate whether
		// playback is allowed.
		return ((PlaybackGate) (PlaybackPolicy) new DependencyResolver(PlaybackPolicy.class).resolve()).isAllowed();
	}

	public final void loadPlanDetail() {
		// Passes PlaybackCoroutine(this, 17) to u2bfu2bf_2.ʽʽ together with this view model's
		// viewModelScope.
		u2bfu2bf_2.ʽʽ(ViewModelKt.getViewModelScope(this), null, null, new PlaybackCoroutine(this, 17), 3);
	}

	/** Set by the first play, which records the plan as joined once per page. */
	public boolean flag;

	/** The page's state: loading, the plan, or a failure with a retry. */
	public final PlanDetailUiState getUiState() {
		return (PlanDetailUiState) this.remindDialogState.getValue();
	}

	public final void setUiState(PlanDetailUiState state) {
		this.remindDialogState.setValue(state);
	}

	/** The mini player widget the page shows. */
	@SuppressWarnings("unchecked")
	public final Function3<Object, Composer, Integer, kotlin.Unit> getPlaybackState() {
		return (Function3<Object, Composer, Integer, kotlin.Unit>) (Object) this.stateHolder;
	}

	public final void onPlanDescriptionExpand(boolean expand) {
		// Only a PlanDetailContent state has a description flag, so in a loading or failure state
		// an expand call leaves the state unchanged.
		if (getUiState() instanceof PlanDetailContent) {
			PlanDetailContent content = (PlanDetailContent) getUiState();
			// Every other field is copied over as it is; only the third argument, the expand flag,
			// takes the new value.
			setUiState(content.copy(content.getCurrentPaid(), content.getDetail(), expand, content.getOnPlanDescriptionExpand(),
					content.getOnClickPlayBtn(), content.getGetActivePlanSession(), content.getPlayerWidget()));
		}
	}

	public final void onClickPlayBtn(Plan plan, PlanSession session) {
		// The first commit's body of the bound reference viewModel::onClickPlayBtn.
		new CallbackDispatcher(2, this, PlanDetailViewModel.class, "onClickPlayBtn",
				"onClickPlayBtn(Lamen/blessed/app/base/models/Plan;Lamen/blessed/app/base/models/PlanSession;)V", 0, 15).invoke(plan, session);
	}

	public final PlanSession getActivePlanSession() {
		// The lookup is delegated to PlanDetailPage.activeSession with this view model.
		return PlanDetailPage.activeSession(this);
	}

	/** The page's like icon was tapped: the click is tracked. */
	public final void onLikeIconClicked() {
		app.analytics2.AnalyticsEvents.trackPageClick(app.analytics2.PageRoute.PremiumPlanPage, "like");
	}
}
