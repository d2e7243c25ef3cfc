package feedback.viewmodel;

import amen.blessed.app.base.router.DailyBlessingFeedbackPageNavigation;

import androidx.compose.runtime.u2be_2;

import app.startup.ChapterSelection;
import app.startup.CoroutineJob;

import app.api.BaseViewModel;

import billing.BillingClientCoroutine;

import app.dispatch3.ActionDispatcher;

import app.analytics2.AnalyticsEvents;

import composer.MutableState;

public final class DailyBlessingFeedbackViewModel extends BaseViewModel {
   public final CoroutineJob inputState;
   public final DailyBlessingFeedbackPageNavigation navigation;
   public final String screenName = "daily_blessings_feedback";
   public final int maxLength;
   public final MutableState uiState6;

   public DailyBlessingFeedbackViewModel(DailyBlessingFeedbackPageNavigation navigation) {
      this.navigation = navigation;
      this.inputState = ChapterSelection.create$default(0, 0, null, 7);
      // Keep 1000 in step with the "0/1000" text below and the "/1000)" suffix in
      // CounterTextProvider.
      this.maxLength = 1000;
      BillingClientCoroutine onInputChanged = new BillingClientCoroutine(1, this, DailyBlessingFeedbackViewModel.class, "onInputChanged", "onInputChanged(Ljava/lang/String;)V", 0, 21);
      ActionDispatcher onClickSubmit = new ActionDispatcher(0, this, DailyBlessingFeedbackViewModel.class, "onClickSubmit", "onClickSubmit()V", 0, 24);
      // The initial state has empty text, a zero counter and the boolean set to false.
      DailyBlessingFeedbackPageViewState viewState = new DailyBlessingFeedbackPageViewState("", "0/1000", onInputChanged, false, onClickSubmit);
      MutableState state = u2be_2.ˎ(viewState);
      this.uiState6 = state;
      // The screen view is tracked only when a navigation is given. A null navigation skips
      // analytics.
      if(navigation != null) {
         AnalyticsEvents.trackScreenView$default(navigation.source, "daily_blessings_feedback", navigation.popCondition, null, null, 56);
      }

   }
}
